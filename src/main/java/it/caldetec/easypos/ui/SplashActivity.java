/*
 * Sends the app to the first-sync screen when a server configuration is already saved, otherwise
 * to the first-configuration screen.
 */
package it.caldetec.easypos.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.first_config.FirstConfigActivity;
import it.caldetec.easypos.ui.first_sync.FirstSyncActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserDataManager.getInstance().hasServerConfig()) {
            startActivity(new FirstSyncActivity.Builder(this).build());
        } else {
            Intent intent = new Intent(this, FirstConfigActivity.class);
            startActivity(intent);
        }
        // Finishing here drops the splash from the back stack, so back from the next screen does
        // not return to it.
        finish();
    }
}
