/*
 * Shows one portion of an order line as a clickable row: the constructor stores the order line,
 * portion, highlight flag, portion number and optional callback, then inflates and binds the
 * layout once. The background color, the texts and the click handlers are set one time from those
 * values. The constructors used for XML inflation throw, so the view can only be built in code
 * with its data. Taps and long presses on the background hand the order line and portion to the
 * callback.
 */
package it.caldetec.easypos.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;

public class CompositionPortionView extends FrameLayout {

    /**
     * Guards init so inflation and binding happen at most once per instance.
     */
    private boolean mBindingDone = false;

    private ComandaDettagliItem mComandaDettaglio;
    private ComandaDettaglioPorzioniItem mPorzione;
    private boolean mIsFirstWaitingMeal;
    /**
     * Position shown in the placeholder text; the short constructor passes 1.
     */
    private int mPortionNumber = 1;

    /**
     * When null, initUi attaches no listeners, so the row does not react to taps.
     */
    @Nullable private Callback mCallback;

    @BindView(R.id.framelayout_background) ViewGroup mBackground;
    @BindView(R.id.textview_meal_name) TextView mMealName;
    @BindView(R.id.textview_meal_variations) TextView mMealVariations;

    /**
     * Private and throwing, so XML inflation cannot create this view without the data passed to
     * the public constructor.
     */
    private CompositionPortionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        throw new RuntimeException("You cannot use this constructor");
    }

    private CompositionPortionView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        throw new RuntimeException("You cannot use this constructor");
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private CompositionPortionView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        throw new RuntimeException("You cannot use this constructor");
    }

    /**
     * Every field must be assigned before init, because initUi reads them to pick the colors and
     * texts.
     */
    public CompositionPortionView(@NonNull Context context, ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione, boolean isFirstWaitingMeal, int portionNumber, @Nullable Callback callback) {
        super(context);
        this.mComandaDettaglio = comandaDettaglio;
        this.mPorzione = porzione;
        this.mIsFirstWaitingMeal = isFirstWaitingMeal;
        this.mPortionNumber = portionNumber;
        this.mCallback = callback;
        init(context);
    }

    /**
     * Builds a plain row: not highlighted, portion number 1 and no callback.
     */
    public CompositionPortionView(@NonNull Context context, ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
        this(context, comandaDettaglio, porzione, false, 1, null);
    }

    private void init(Context context) {
        if(!this.mBindingDone) {
            this.mBindingDone = true;
            // With attachToRoot true the layout is added to this FrameLayout and the returned view
            // is this same container.
            View view = LayoutInflater.from(context).inflate(R.layout.view_meals_list_composition_portion, this, true);
            // Fills the @BindView fields through CompositionPortionView_ViewBinding; a missing id
            // throws there.
            ButterKnife.bind(this, view);
            initUi();
        }
    }

    private void initUi() {
        // Sets the normal color first; only the highlight branch overrides it with white.
        mMealName.setTextColor(getContext().getResources().getColor(R.color.textNormal));
        // Branch order matters: a portion that is both first-waiting and local gets the accent
        // color, not the modified tint.
        if(mIsFirstWaitingMeal) {
            mBackground.setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
            mMealName.setTextColor(getContext().getResources().getColor(R.color.textWhite));
        } else if(mPorzione.isLocal() || mPorzione.isModificato()) {
            mBackground.setBackgroundColor(getContext().getResources().getColor(R.color.backgroundModified));
        } else {
            // Clears any earlier background, so unmodified rows show what lies behind them.
            mBackground.setBackground(null);
        }
        // Placeholder portions fill the format string with the portion number and the enabled
        // portion count in that order, e.g. 2 and 3, and hide the variations line entirely.
        if(mPorzione.isCompositionWaitingMeal()) {
            mMealName.setText(getContext().getString(R.string.label_composition_waiting_meal_placeholder, mPortionNumber, mComandaDettaglio.getEnabledPorzioniCount()));
            mMealVariations.setText(null);
            mMealVariations.setVisibility(View.GONE);
        } else {
            mMealName.setText(mPorzione.getDescrizione());
            mMealVariations.setText(mPorzione.getVariazioniDescription());
            mMealVariations.setVisibility(View.VISIBLE);
        }
        if(mCallback != null) {
            mBackground.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCallback.onCompositionPortionClick(mComandaDettaglio, mPorzione);
                }
            });
            mBackground.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    mCallback.onCompositionPortionLongClick(mComandaDettaglio, mPorzione);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
    }

    /**
     * Receives the order line and portion of the row that was tapped or long-pressed.
     */
    public interface Callback {
        void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione);
        void onCompositionPortionLongClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione);
    }
}
