/*
 * Drives the login screen: a stored username sends the user straight to the table list, otherwise
 * the configuration picks a spinner layout or a list layout and an asynchronous Realm query fills
 * a shared adapter with usernames. A user can log in with a username and password that must both
 * match a stored user, or with an NFC tag whose formatted id equals one of that user's two button
 * codes. Every match then goes through a server compatibility check, and only a successful check
 * stores the user id and username and opens the table list. A failed check replaces the login
 * content with an API version error panel.
 */
package it.caldetec.easypos.ui.login;

import android.content.Intent;
import android.nfc.Tag;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.UtentiItem;
import it.caldetec.easypos.data.network.NetworkFramework;
import it.caldetec.easypos.data.network.callback.NetworkCallback;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.ui.BaseActivity;
import it.caldetec.easypos.ui.dialogs.BaseDialog;
import it.caldetec.easypos.ui.first_config.FirstConfigActivity;
import it.caldetec.easypos.ui.first_sync.FirstSyncActivity;
import it.caldetec.easypos.ui.helpers.OperationPermissionHelper;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.plugins.NfcPlugin;
import it.caldetec.easypos.ui.table_list.TableListActivity;

import timber.log.Timber;

/**
 * Implements the NFC callback so that the plugin added in the constructor reports discovered tags
 * and the NFC on or off state back to this screen.
 */
public class LoginActivity extends BaseActivity implements NfcPlugin.Callback {

    /**
     * These three views are nullable because which of them exist depends on the layout onCreate
     * inflates; initUi branches on whichever selector is non-null.
     */
    @Nullable @BindView(R.id.textview_login_selectuser_spinner) Spinner mSelectUserSpinner;
    @Nullable @BindView(R.id.listview_login_userlist) ListView mSelectUserList;
    @Nullable @BindView(R.id.edittext_login_password) EditText mPasswordEditText;
    @BindView(R.id.textview_login_error) TextView mLoginErrorTextView;
    @BindView(R.id.textview_nfc_enabled) TextView mNfcEnabledTextView;
    @BindView(R.id.layout_login_content) View mLoginContentLayout;
    @BindView(R.id.apiversion_error_layout) View mApiVersionErrorLayout;
    @BindView(R.id.apiversion_error_message) TextView mApiVersionErrorTextview;
    /**
     * Shared by the spinner or the list; it holds username strings only, in query order, so a
     * position or selection maps back to a name, not to a UtentiItem.
     */
    private ArrayAdapter<String> mUsersAdapter;
    /**
     * Kept as a field so that onDestroy can remove its listener and onTagDiscovered can scan the
     * loaded users for matching tag codes.
     */
    private RealmResults<UtentiItem> mUsersResult;

    /**
     * Adding the plugin in the constructor puts it in place before any lifecycle callback of the
     * activity runs.
     */
    public LoginActivity() {
        addPlugin(new NfcPlugin(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A stored username means a session already exists, so the activity forwards and finishes
        // without inflating a layout, binding views or running loadData; onDestroy must then cope
        // with mUsersResult being null.
        if(UserDataManager.getInstance().hasUsername()){
            /*already logged in*/
            startActivity(new Intent(this, TableListActivity.class));
            finish();
        }else {
            // ButterKnife.bind has to follow setContentView so the views exist when they are
            // looked up, and initUi has to precede loadData because the query listener fills
            // mUsersAdapter.
            if(ConfigurationsHelper.getInstance(getRealm()).hasLoginWithSpinner()){
                setContentView(R.layout.activity_login_spinner);
            }else{
                setContentView(R.layout.activity_login_list);
            }
            ButterKnife.bind(this);
            initUi();

            loadData();
        }
    }

    /**
     * Renders the bytes as two-digit uppercase hex pairs separated by single spaces, with no
     * leading or trailing space; for example {0x04, 0xA1} becomes "04 A1", and an empty array
     * gives an empty string.
     */
    private static String byteArrayToHexString(byte[] byteArray) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (byte value : byteArray) {
            if (first) {
                if(!first) {
                    first = true;
                }else{
                    first = false;
                }
            } else {
                sb.append(" ");
            }
            sb.append(byteToHexString(value));
        }
        return sb.toString();
    }

    private static String byteToHexString(byte b) {
        // %02X pads to two digits and prints a negative byte as its unsigned value, so (byte) -1
        // gives "FF" and 5 gives "05".
        return String.format("%02X", b);
    }

    @Override
    public void onDestroy() {
        // Null when onCreate forwarded an already logged-in user; removing the listeners stops
        // Realm callbacks from filling the adapter after the activity is gone.
        if(mUsersResult!=null) {
            mUsersResult.removeAllChangeListeners();
        }

        super.onDestroy();
    }

    /**
     * Attaches the adapter to the spinner when it exists, otherwise to the list. Only the list
     * gets an item click handler, because with the spinner the selection is read when the login
     * button is pressed.
     */
    private void initUi(){
        mUsersAdapter = new ArrayAdapter<>(this,  android.R.layout.simple_list_item_1);

        if(mSelectUserSpinner!=null) {
            mSelectUserSpinner.setAdapter(mUsersAdapter);
        }else if(mSelectUserList!=null){
            mSelectUserList.setAdapter(mUsersAdapter);
            mSelectUserList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String username = mUsersAdapter.getItem(position);
                    onUserSelectedFromList(username);
                }
            });
        }
    }

    private void loadData(){
        // findAllAsync returns at once with results that load later, so the adapter gets its data
        // in the change listener rather than from this call.
        mUsersResult = getRealm().where(UtentiItem.class).findAllAsync();
        mUsersResult.addChangeListener(new RealmChangeListener<RealmResults<UtentiItem>>() {
            @Override
            public void onChange(RealmResults<UtentiItem> utentiItems) {
                // Rebuilds the whole list on every change so that added, removed or renamed users
                // all show up; repeated usernames appear as separate entries.
                mUsersAdapter.clear();
                for (UtentiItem utente: utentiItems){
                    mUsersAdapter.add(utente.getUsername());
                }

                mUsersAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks for the chosen user's password in a dialog; cancel does nothing, and confirm runs the
     * same performLogin that the spinner path uses.
     */
    private void onUserSelectedFromList(final String username){
        new BaseDialog.Builder(this)
                .setTitle(R.string.dialog_login_password_title)
                .setMessage(getString(R.string.dialog_login_password_content, username))
                .setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .input(getString(R.string.login_password_hint), null)
                .setNegativeText(R.string.all_action_cancel_upper)
                .setPositiveText(R.string.all_access_action)
                .setPositiveCallback(new BaseDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull BaseDialog dialog, @NonNull BaseDialog.DialogAction which) {
                        EditText passwordEditText = dialog.getInput();
                        performLogin(username, passwordEditText.getText().toString());
                        dialog.dismiss();
                    }
                })
                .show();
    }
    
    @Optional
    @OnClick(R.id.button_login_dologin) void onLoginClick(){
        // Clears the error left by a previous failed attempt before trying again.
        hideError();

        /*Ottengo il valore scelto*/
        assert mSelectUserSpinner!=null;
        String username = (String) mSelectUserSpinner.getSelectedItem();

        assert mPasswordEditText!=null;
        String password = mPasswordEditText.getText().toString();

        /*Leggo se c'è un utente con quese credenziali*/
        performLogin(username, password);
    }

    /**
     * Requires an exact match of both the username and the password fields, and takes the first
     * stored user that matches.
     */
    private void performLogin(String username, String password){
        UtentiItem user = getRealm()
                .where(UtentiItem.class)
                .equalTo("username", username)
                .equalTo("password", password)
                .findFirst();

        if (user != null) {
            onLoginSuccess(user);
        } else {
            showError();
        }
    }

    /**
     * A local match alone does not log in: the session is stored only after checkCompatibility's
     * server call succeeds.
     */
    private void onLoginSuccess(UtentiItem user){
        checkCompatibility(user);
    }

    @OnClick(R.id.button_login_settings) void onSettingsClick(){
        startActivity(new Intent(this, FirstConfigActivity.class));
        finish();
    }

    @OnClick(R.id.button_login_sync) void onSyncClick(){
        /*Vaccio la configurazione*/
        ConfigurationsHelper.clearInstance();
        // Drops the cached configuration instance and flags a complete sync before handing over to
        // the sync screen.
        UserDataManager.getInstance().doCompleteSync();
        startActivity(new Intent(this, FirstSyncActivity.class));
        finish();
    }

    private void showError() {
        mLoginErrorTextView.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        mLoginErrorTextView.setVisibility(View.GONE);
    }

    private void checkCompatibility(final UtentiItem user) {
        // The loading dialog covers the network round trip and is closed in onFinally.
        showLoadingDialog();
        NetworkFramework.getInstance(this)
                .checkCompatibility(
                        UserDataManager.getInstance().getClientId(),
                        user.getID(),
                        new NetworkCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Restores the login content in case an earlier failed check replaced it
                        // with the error panel. The username stored next is what onCreate checks
                        // to skip this screen later.
                        mLoginContentLayout.setVisibility(View.VISIBLE);
                        mApiVersionErrorLayout.setVisibility(View.GONE);
                        UserDataManager.getInstance().setUserId(user.getID());
                        UserDataManager.getInstance().setUsername(user.getUsername());

                        OperationPermissionHelper.init();

                        startActivity(new Intent(LoginActivity.this, TableListActivity.class));
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorDescription) {
                        // Hides the login controls; the error text is shown only when the server
                        // sent a non-empty description, otherwise just the error panel appears.
                        mLoginContentLayout.setVisibility(View.GONE);
                        mApiVersionErrorLayout.setVisibility(View.VISIBLE);
                        if (errorDescription != null && errorDescription.length() > 0) {
                            mApiVersionErrorTextview.setText(errorDescription);
                            mApiVersionErrorTextview.setVisibility(View.VISIBLE);
                        } else {
                            mApiVersionErrorTextview.setText("");
                            mApiVersionErrorTextview.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinally() {
                        super.onFinally();
                        dismissLoadingDialogImmediately();
                    }
                });
    }

    @Override
    public Class<?> getPendingIntentClass() {
        return LoginActivity.class;
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        hideError();
        // Logs the raw id as spaced hex pairs; matching uses the id formatted by NfcPlugin below.
        Timber.d("Found TAG has id %1$s", byteArrayToHexString(tag.getId()));

        try {

            /*Formatto l'id del tag*/
             long tagIdAsLong = NfcPlugin.tagIdAsLong(tag.getId());
            String formattedId = NfcPlugin.formatLongId(tagIdAsLong);

            /*Ora lo cerco tra gli utenti*/
            for (UtentiItem user: mUsersResult){
                if(formattedId.equals(user.getCodiceIButton1()) || formattedId.equals(user.getCodiceIButton2())){
                    onLoginSuccess(user);
                    return;
                }
            }

            showError();
        }catch (NumberFormatException e){
            /*Il tag non è stato riconosciuto*/
            Toast.makeText(this, "Il tag non può essere letto", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean shouldEnableNfcDiscovery() {
        // Discovery stays on for this whole screen so that a tag can log in at any time.
        return true;
    }

    @Override
    public void nfcEnabled() {
        // Shows the hint that a tag can be used while the plugin reports NFC as on.
        mNfcEnabledTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void nfcDisabled() {
        mNfcEnabledTextView.setVisibility(View.GONE);
    }
}
