/*
 * Shows the stored server host, port and client id; on Next it checks that host and port are not
 * blank, saves them, drops the current NetworkFramework instance and moves on to
 * FirstSyncActivity. finish() removes this screen from the back stack, so Back from the sync
 * screen does not return here.
 */
package it.caldetec.easypos.ui.first_config;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.first_sync.FirstSyncActivity;

/**
 * First-run server configuration: host and port of the server, plus the device id to register.
 */
public class FirstConfigActivity extends BaseActivity {

    @BindView(R.id.edittext_firstconfig_host)
    EditText mEditTextHost;

    @BindView(R.id.edittext_firstconfig_port)
    EditText mEditTextPort;

    @BindView(R.id.device_id)
    TextView mTextViewDeviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_config);
        ButterKnife.bind(this);

        // The fields start from the stored values, so opening this screen again shows the current
        // configuration.
        mEditTextHost.setText(UserDataManager.getInstance().getConfigServerHost());
        mEditTextPort.setText(UserDataManager.getInstance().getConfigServerPort());
        mTextViewDeviceId.setText("ID dispositivo: " + UserDataManager.getInstance().getClientId());
    }

    @OnClick(R.id.button_firstconfig_next)
    void onNextClick() {
        // Trimming makes input of spaces only count as empty.
        String host = mEditTextHost.getText().toString().trim();
        String port = mEditTextPort.getText().toString().trim();
        // Host is checked before port, so at most one error is shown per tap.
        if (TextUtils.isEmpty(host)) {
            mEditTextHost.setError("Inserire l'indirizzo del server");
            return;
        }
        if (TextUtils.isEmpty(port)) {
            mEditTextPort.setError("Inserire la porta");
            return;
        }

        // Both values are saved before the instance is cleared, so the rebuilt NetworkFramework
        // sees the new address.
        UserDataManager.getInstance().setConfigServerHost(host);
        UserDataManager.getInstance().setConfigServerPort(port);
        // The server address is read only when NetworkFramework is built.
        NetworkFramework.clearInstance();

        startActivity(new FirstSyncActivity.Builder(this).build());
        finish();
    }
}
