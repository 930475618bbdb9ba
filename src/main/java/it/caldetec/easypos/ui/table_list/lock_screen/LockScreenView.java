/*
 * Numeric keypad overlay that unlocks by password. Its layout is inflated and bound once, in
 * whichever constructor runs. Digit keys append to the shown input and the clear key trims it;
 * each text change hides the error message and enables Go only for non-empty input. Go compares
 * the input with the lock-screen password read through ConfigurationsHelper from the default Realm
 * and, on a match, clears the visible flag and calls the callback, so setCallback must run before
 * a correct entry. onShowingLockScreen sets that flag; isVisible reports it.
 */
package it.caldetec.easypos.ui.table_list.lock_screen;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;

import icepick.Icepick;

import io.realm.Realm;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;

public class LockScreenView extends FrameLayout {

    @BindView(R.id.button_go)
    Button mButtonGo;
    @BindView(R.id.textview_current_input)
    TextView mTextviewCurrentInput;
    @BindView(R.id.textview_wrong_password)
    TextView mTextviewWrongPassword;

    /**
     * Keeps init from inflating and binding the layout a second time.
     */
    private boolean mBindingDone = false;
    private boolean mSearchTextRestored = false;
    private LockScreenView.Callback mCallback;
    private boolean isVisible = false;

    public interface Callback {
        void onHideLockScreen();
    }

    public LockScreenView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LockScreenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LockScreenView(@NonNull Context context,
                          @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LockScreenView(@NonNull Context context,
                          @Nullable AttributeSet attrs,
                          int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Icepick first pulls its saved fields out of the state, and the remaining state goes to
        // the FrameLayout superclass.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        mSearchTextRestored = true;
    }

    private void init(Context context) {
        if (!mBindingDone) {
            mBindingDone = true;
            // Attaching to this makes the layout's views children of this FrameLayout, so
            // ButterKnife can find them under root.
            View root = LayoutInflater.from(context).inflate(R.layout.view_table_lock_screen, this, true);
            ButterKnife.bind(this, root);
            init();
            initUi();
        }
    }

    private void init() {

    }

    private void initUi() {

    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void onShowingLockScreen() {
        isVisible = true;
    }

    public boolean isVisible() {
        return isVisible;
    }

    private void updateCurrentSearchUi(String currentSearch) {
        mTextviewCurrentInput.setText(currentSearch);
    }

    /**
     * We need this in order to lock the touch events
     */
    @OnClick(R.id.main_layout)
    public void onMainLayoutClicked() {
    }


    @OnClick({R.id.button_key_0,
            R.id.button_key_1,
            R.id.button_key_2,
            R.id.button_key_3,
            R.id.button_key_4,
            R.id.button_key_5,
            R.id.button_key_6,
            R.id.button_key_7,
            R.id.button_key_8,
            R.id.button_key_9})
    void onNumberKeyClick(Button keyView) {
        String currentSearch = mTextviewCurrentInput.getText().toString();
        // Each digit button carries its digit as its tag; with input "12", pressing the key tagged
        // 3 gives "123".
        currentSearch += keyView.getTag();
        updateCurrentSearchUi(currentSearch);
    }

    @OnClick(R.id.button_clear)
    void onClearKeyClick() {
        String currentSearch = mTextviewCurrentInput.getText().toString();
        // Drops the last character; Math.max keeps the end index at zero, so clearing an empty
        // input leaves "" instead of throwing.
        updateCurrentSearchUi(currentSearch.substring(0, Math.max(0, currentSearch.length() - 1)));
    }

    @OnLongClick(R.id.button_clear)
    boolean onClearKeyLongClick() {
        updateCurrentSearchUi("");
        // Returning true consumes the long press, so the plain click that trims one character does
        // not also run.
        return true;
    }

    @SuppressWarnings("unused")
    @OnTextChanged(R.id.textview_current_input)
    void onCurrentSearchTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for every change, whether from the keys or from a state restore, so any edit hides
        // a previous wrong-password message.
        mTextviewWrongPassword.setVisibility(INVISIBLE);
        String searchText = s.toString();
        mButtonGo.setEnabled(!TextUtils.isEmpty(searchText));
        mSearchTextRestored = false;
    }

    @OnClick(R.id.button_go)
    void setButtonGoClick() {
        // A Realm instance is opened for each press and closed after the comparison in both
        // branches.
        Realm realm = Realm.getDefaultInstance();
        String currentSearch = mTextviewCurrentInput.getText().toString();
        if (ConfigurationsHelper.getInstance(realm).getLockScreenPassword().equals(currentSearch)) {
            isVisible = false;
            mCallback.onHideLockScreen();
        } else {
            mTextviewWrongPassword.setVisibility(VISIBLE);
        }
        realm.close();
    }
}
