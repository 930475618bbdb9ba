/*
 * Compound view that inflates a row of meal-detail action buttons into itself and forwards each
 * button's click to one Callback method. Every constructor funnels into init, which inflates and
 * binds once. The callback must be set before any button can be pressed, since each click handler
 * calls it without a null check.
 */
package it.caldetec.easypos.ui.table.meal_details.buttons;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import it.caldetec.easypos.R;

/**
 * Layout the action buttons of the meal details
 */
public class MealDetailsButtonsView extends FrameLayout {

    /**
     * Guards init so inflation and binding happen at most once per instance.
     */
    private boolean mBindingDone = false;

    private Callback mCallback;

    public interface Callback{
        void onNewNoteClick();

        void onSaveClick();

        void onChangeCatalogClick();

        void onChangePriceClick();

        void onChangeNameClick();
    }

    public MealDetailsButtonsView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MealDetailsButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MealDetailsButtonsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MealDetailsButtonsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        if(!mBindingDone){
            mBindingDone = true;
            // With attachToRoot true the inflated buttons become children of this FrameLayout, so
            // the returned root is this view itself.
            View root = LayoutInflater.from(context).inflate(
                    R.layout.view_meal_details_buttons,
                    this,
                    true
            );
            // Binding connects the package-private click methods below through the paired binding
            // class.
            ButterKnife.bind(this,root);
            initUi();
        }
    }

    private void initUi() {
    }

    public void setCallback(Callback callback){
        // Replaces any earlier callback; passing null makes the next click throw
        // NullPointerException.
        mCallback = callback;
    }

    //============ CLICKS ===========
    @OnClick(R.id.button_note)
    void onNoteClick() {
        mCallback.onNewNoteClick();
    }

    @OnClick(R.id.button_save)
    void onSaveClick() {
        mCallback.onSaveClick();
    }

    @OnClick(R.id.button_change_catalog)
    void onChangeCatalogClick() {
        mCallback.onChangeCatalogClick();
    }

    @OnClick(R.id.button_change_price)
    void onChangePriceClick() {mCallback.onChangePriceClick();
    }

    @OnClick(R.id.button_change_name)
    void onChangeNameClick() {mCallback.onChangeNameClick();
    }
}//class
