/*
 * A toolbar view that inflates its own title-and-back-button layout into itself and binds those
 * two children. It reads the title text and the back-button visibility from XML attributes.
 * Callers change the title with setTitle and receive back-button taps through a Callback
 * registered with setCallback.
 */
package it.caldetec.easypos.ui.title_toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import it.caldetec.easypos.R;

/**
 * Bindable Toolbar, also manages created activity back callback
 */
public class TitleToolbarView extends FrameLayout {

    /**
     * Guards init so the layout is inflated and bound only once per instance.
     */
    private boolean mBindingDone = false;

    @BindView(R.id.textview_title)
    TextView mTitle;

    @BindView(R.id.button_back)
    View mBackButton;

    /**
     * Optional; back taps are dropped while it is null.
     */
    private Callback mCallbackListener;

    public TitleToolbarView(Context context) {
        super(context);
        init(context, null);
    }

    public TitleToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitleToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TitleToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (!mBindingDone) {
            mBindingDone = true;
            // With attachToRoot true, the inflated views become children of this frame layout and
            // root is this view itself.
            View root = LayoutInflater.from(context).inflate(R.layout.view_title_toolbar, this, true);
            // Binding must follow inflation, because the annotated fields are looked up among the
            // inflated children.
            ButterKnife.bind(this, root);

            // Without attributes, as when created from code, the title and back button keep their
            // state from the layout.
            if (attrs != null) {
                TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TitleToolbarView, 0, 0);
                // index 1: title text, index 0: back button visibility
                mTitle.setText(a.getString(1));
                // The back button defaults to visible when the attribute is not set.
                mBackButton.setVisibility(a.getBoolean(0, true) ? VISIBLE : GONE);
                // The typed array must be recycled once its values are read.
                a.recycle();
            }
        }
    }

    public void setTitle(@StringRes int titleStringRes) {
        mTitle.setText(titleStringRes);
    }


    public void setTitle(String titleString) {
        mTitle.setText(titleString);
    }

    public void setCallback(Callback callbackListener) {
        mCallbackListener = callbackListener;
    }

    @OnClick(R.id.button_back)
    void onBackClick() {
        // The button is bound in init, so the tap arrives here and is passed on only if a listener
        // was set.
        if (mCallbackListener != null) {
            mCallbackListener.onToolbarBackPressed();
        }
    }

    /**
     * Implemented by the owner of the toolbar to handle the back button.
     */
    public static interface Callback {
        public void onToolbarBackPressed();
    }
}
