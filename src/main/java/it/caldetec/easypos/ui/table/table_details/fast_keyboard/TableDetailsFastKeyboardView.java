/*
 * Numeric keypad view that builds a search string in an EditText and reports it through a
 * Callback. Digit keys append, clear removes the last character and a long press on clear empties
 * the text. The go button hands the text to the callback, whose return value can clear it. Each
 * text change turns the go button on only for non-empty text and notifies the callback, except the
 * first change after a state restore, which mSearchTextRestored suppresses. ButterKnife wires the
 * child views and handlers when the layout is inflated.
 */
package it.caldetec.easypos.ui.table.table_details.fast_keyboard;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;

import icepick.Icepick;

import it.caldetec.easypos.R;

import timber.log.Timber;

public class TableDetailsFastKeyboardView extends FrameLayout {

	private Callback mCallback;
	
	@BindView(R.id.textview_current_search)
	EditText mCurrentSearchTextView;
	
	@BindView(R.id.button_go)
	Button mButtonGo;
	
	/**
	 * Guard so the inflate-and-bind step runs once per instance.
	 */
	private boolean mBindingDone = false;
	private boolean mSearchTextRestored = false;

	@RequiresApi(api = 21)
	public TableDetailsFastKeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	public TableDetailsFastKeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public TableDetailsFastKeyboardView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TableDetailsFastKeyboardView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		if (!mBindingDone) {
			mBindingDone = true;
			View rootView = LayoutInflater.from(context).inflate(R.layout.view_table_details_fast_keyboard, this, true);
			ButterKnife.bind(this, rootView);

			init();
			initUi();
		}
	}

	private void init() {
	}

	private void initUi() {
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Marks that the next text change comes from restoring state, so
		// onCurrentSearchTextChanged does not notify the callback for it.
		super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
		mSearchTextRestored = true;
	}
	
	public void setCallback(Callback callback) {
		mCallback = callback;
	}

	@OnClick({R.id.button_key_0, R.id.button_key_1, R.id.button_key_2, R.id.button_key_3, R.id.button_key_4, R.id.button_key_5, R.id.button_key_6, R.id.button_key_7, R.id.button_key_8, R.id.button_key_9})
	void onNumberKeyClick(Button keyView) {
		String currentSearchText = mCurrentSearchTextView.getText().toString();
		// The pressed key's tag is appended as text; for example "12" plus a key tagged 3 gives
		// "123".
		currentSearchText += keyView.getTag();
		
		updateCurrentSearchUi(currentSearchText);
	}
	
	@OnClick(R.id.button_clear)
	void onClearKeyClick() {
		String currentSearchText = mCurrentSearchTextView.getText().toString();
		// Drops the last character: "123" becomes "12". Math.max keeps the end index at 0 for
		// empty text, so "" stays "" instead of throwing.
		updateCurrentSearchUi(currentSearchText.substring(0, Math.max(0, currentSearchText.length() - 1)));
	}
	
	@OnLongClick(R.id.button_clear)
	boolean onClearKeyLongClick() {
		updateCurrentSearchUi("");
		return true;
	}
	
	private void updateCurrentSearchUi(String newSearch) {
		mCurrentSearchTextView.setText(newSearch);
		// Keeps the cursor after the last character.
		mCurrentSearchTextView.setSelection(newSearch.length());
	}

	@OnTextChanged(R.id.textview_current_search)
	void onCurrentSearchTextChanged(CharSequence text, int start, int before, int count) {
		String currentSearchText = text.toString();
		
		if (!mSearchTextRestored && mCallback != null) {
			Timber.d("Current meal search: %1$s", text.toString());
			mCallback.onSearchTextChanged(currentSearchText);
		}

		if (!TextUtils.isEmpty(currentSearchText)) {
			mButtonGo.setEnabled(true);
		} else {
			mButtonGo.setEnabled(false);
		}
		
		// The skip covers only one change, so the flag is reset on every call.
		mSearchTextRestored = false;
	}
	
	@OnClick(R.id.button_go)
	void setButtonGoClick() {
		if (mCallback != null) {
			// With no callback set the go button does nothing; the callback's return value decides
			// whether the text is cleared.
			boolean stopSearch = mCallback.onGoButtonClicked(mCurrentSearchTextView.getText().toString());
			if (stopSearch) {
				updateCurrentSearchUi("");
			}
		}
	}
	
	public static interface Callback {
		
		void onSearchTextChanged(String currentText);
		
		/**
		 * When returning true, the view will clear current search text
		 */
		boolean onGoButtonClicked(String currentText);
	}
}
