/*
 * Provides a numeric table-search keypad as a custom layout: digit keys append to a search field,
 * the clear key trims or empties it, and each change to that field is passed to the Callback,
 * whose answer enables or disables the Go button. Go hands the current text to the Callback and
 * then empties the field. A compact-mode toggle, seeded from UserDataManager, hides the keypad on
 * non-tablet devices. onKeyboardOpen and onKeyboardClose hide and show controls around the soft
 * keyboard. onPause and state restore set flags that keep the Callback from hearing text changes
 * the user did not type.
 */
package it.caldetec.easypos.ui.table_list.keyboard;

import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;

import icepick.Icepick;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.preferences.UserDataManager;
import it.caldetec.easypos.utils.ButterknifeUtils;
import it.caldetec.easypos.utils.UiUtils;

import java.util.List;

import timber.log.Timber;

public class TableKeyboardView extends FrameLayout {

    /**
     * Views hidden in compact mode on non-tablets; unlike the open-keyboard list below, it
     * includes the search field and leaves the compact toggle visible.
     */
    @BindViews({ R.id.gridlayout_keys, R.id.toggle_free_tables, R.id.button_go, R.id.textview_current_search })
    List<View> mCompactModedHideViews;
    @BindViews({ R.id.gridlayout_keys, R.id.toggle_free_tables, R.id.toggle_compact_mode, R.id.button_go })
    List<View> mOpenKeyboardHideViews;
    @BindView(R.id.toggle_compact_mode)
    ToggleButton mCompactModeToggle;
    @BindView(R.id.textview_current_search)
    EditText mCurrentSearchTextView;
    @BindView(R.id.button_go)
    Button mButtonGo;

    private Callback mCallback;

    /**
     * Makes init(Context) inflate and bind only once per instance.
     */
    private boolean mBindingDone = false;

    /**
     * Set on state restore so that the next text change does not query the Callback; it is cleared
     * after any text change.
     */
    private boolean mSearchTextRestored = false;
    /**
     * While true, text changes still update the Go button but never reach the Callback.
     */
    private boolean mPaused = false;

    public TableKeyboardView(Context context) {
        super(context);
        init(context);
    }

    public TableKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TableKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TableKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        if (!mBindingDone) {
            mBindingDone = true;
            // Inflates into this FrameLayout and binds before initUi, because initUi uses the
            // bound toggle and needs its checked-change listener in place.
            View view = LayoutInflater.from(context).inflate(R.layout.view_table_keyboard, this, true);
            ButterKnife.bind(this, view);
            init();
            initUi();
        }
    }

    private void init() {
    }

    private void initUi() {
        // If the stored preference differs from the toggle's state, setChecked fires
        // onComapctModeCheckedChanged here, before setCallback can have run, so only
        // updateCompactViewUi takes effect.
        mCompactModeToggle.setChecked(UserDataManager.getInstance().isTableListCompactModeEnabled());
    }

    public void onPause() {
        mPaused = true;
    }

    public void onResume() {
        mPaused = false;
        // Setting the current text again fires the text watcher now that mPaused is false, so the
        // Callback is asked about the search and Go's enabled state is updated.
        updateCurrentSearchUi(mCurrentSearchTextView.getText().toString());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        mSearchTextRestored = true;
    }

    public void onKeyboardOpen() {
        ButterKnife.apply(mOpenKeyboardHideViews, ButterknifeUtils.GONE);
    }

    public void onKeyboardClose() {
        ButterKnife.apply(mOpenKeyboardHideViews, ButterknifeUtils.VISIBLE);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @OnClick({ R.id.button_key_0, R.id.button_key_1, R.id.button_key_2, R.id.button_key_3,
            R.id.button_key_4, R.id.button_key_5, R.id.button_key_6, R.id.button_key_7,
            R.id.button_key_8, R.id.button_key_9})
    void onNumberKeyClick(Button key) {
        String currentSearch = mCurrentSearchTextView.getText().toString();
        // Appends the key's tag as text; with a tag of 2, a search of "1" becomes "12".
        currentSearch += key.getTag();
        updateCurrentSearchUi(currentSearch);
    }

    @OnClick(R.id.button_clear)
    void onClearKeyClick() {
        String currentSearch = mCurrentSearchTextView.getText().toString();
        // Drops the last character; Math.max keeps the end index at 0 on an empty field, so "12"
        // becomes "1" and "" stays "".
        updateCurrentSearchUi(currentSearch.substring(0, Math.max(0, currentSearch.length() - 1)));
    }

    @OnLongClick(R.id.button_clear)
    boolean onClearKeyLongClick() {
        updateCurrentSearchUi("");
        // Returning true consumes the long press, so the short-click handler does not also remove
        // a character.
        return true;
    }

    @OnCheckedChanged(R.id.toggle_free_tables)
    void onFreeTablesCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mCallback.onFreeTablesFilterChanged(isChecked);
    }

    @OnCheckedChanged(R.id.toggle_compact_mode)
    void onComapctModeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This handler can run from initUi before setCallback is called, which is why the Callback
        // is checked for null here.
        if (mCallback != null)
            mCallback.onCompactModeChanged(isChecked);
        updateCompactViewUi(isChecked);
    }

    public void clearSearch() {
        updateCurrentSearchUi("");
    }

    private void updateCompactViewUi(boolean compactEnabled) {
        // Compact mode changes nothing on tablets. On other devices the search is emptied before
        // being hidden, which also sends an empty search to the Callback through the text watcher.
        if (!UiUtils.isTablet(getContext())) {
            if (compactEnabled) {
                updateCurrentSearchUi("");
                ButterKnife.apply(mCompactModedHideViews, ButterknifeUtils.GONE);
            }else {
                ButterKnife.apply(mCompactModedHideViews, ButterknifeUtils.VISIBLE);
            }
        }
    }

    @OnClick(R.id.button_open_keyboard)
    void onOpenKeyboardKeyClick() {
        mCurrentSearchTextView.requestFocus();
        InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.showSoftInput(mCurrentSearchTextView, 2 );
    }

    private void updateCurrentSearchUi(String currentSearch) {
        mCurrentSearchTextView.setText(currentSearch);
        // Puts the cursor at the end so further keypad input extends the text.
        mCurrentSearchTextView.setSelection(currentSearch.length());
    }

    @OnTextChanged(R.id.textview_current_search)
    void onCurrentSearchTextChanged(CharSequence s, int start, int before, int count) {

        String searchText = s.toString();
        boolean found = false;

        // The Callback is asked only when a Callback is set, the change does not come from state
        // restore, and the view is not paused; otherwise found stays false and Go is disabled.
        if (!mSearchTextRestored && mCallback != null && !mPaused) {
            Timber.d("Current table search: %1$s", s.toString());
            found = mCallback.onSearchTextChanged(searchText);
        }

        if (found)
            mButtonGo.setEnabled(true);
        else
            mButtonGo.setEnabled(false);
        // The restore flag covers only the first text change after restore.
        mSearchTextRestored = false;
    }

    @OnClick(R.id.button_go)
    void setButtonGoClick() {
        if (mCallback != null) {
            mCallback.onGoButtonClicked(mCurrentSearchTextView.getText().toString());
            // Emptying the field fires the text watcher with an empty string, which queries the
            // Callback again and sets Go's enabled state from its answer.
            mCurrentSearchTextView.setText(null);
        }
    }

    /**
     * Implemented by the owner of the keypad to run searches and react to the two toggles; it is
     * registered through setCallback.
     */
    public interface Callback {
        /**
         * @return true if a table was found for the given search, false otherwise
         */
        boolean onSearchTextChanged(String search);
        /**
         * Receives the field's text as it was when Go was pressed, before the field is emptied.
         */
        void onGoButtonClicked(String search);
        void onFreeTablesFilterChanged(boolean checked);
        void onCompactModeChanged(boolean enabled);
    }
}
