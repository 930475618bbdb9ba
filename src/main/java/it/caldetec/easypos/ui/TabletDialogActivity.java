/*
 * Base for activities that appear as a large dialog on tablets and with the normal app theme on
 * phones.
 */
package it.caldetec.easypos.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;

import it.caldetec.easypos.R;
import it.caldetec.easypos.utils.UiUtils;

@SuppressLint("Registered")
public class TabletDialogActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (UiUtils.isTablet(this)) {
            setTheme(R.style.Dialog_Large);
        } else {
            setTheme(R.style.AppTheme);
        }
        // The theme is chosen before super.onCreate so it is already in effect when the window is
        // created.
        super.onCreate(savedInstanceState);
    }
}
