/*
 * Shows one variation as a tappable row. The static getViewHolder inflates the row, and
 * onBindViewHolder writes the name, an add/remove marker, a tinted swatch and, when the
 * configuration asks for it, a live stock figure. For the stock figure, binding opens a Realm,
 * starts an asynchronous query for the matching GiacenzeLightItem and listens for its result. The
 * holder keeps both the Realm and the result, so rebinding it detaches the old listeners and
 * closes the old Realm. The listener checks the holder's bound position, so a recycled holder
 * ignores results meant for an earlier row.
 */
package it.caldetec.easypos.ui.table.meal_details.variations_browser.items;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tallevio.recyclerview.utils.ClickableViewHolder;
import com.tallevio.tintedbitmapdrawable.TintedBitmapDrawable;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.db.beans.GiacenzeLightItem;
import it.caldetec.easypos.data.db.beans.VariazioniItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.meal_details.variations_browser.VariationsBrowserAdapter;

public class VariationItem extends BrowserItem<VariationItem.VariationViewHolder> {

    /**
     * Source of every bound value and of the row id; it must be non-null.
     */
    private VariazioniItem mVariationBean;

    @SuppressWarnings("unchecked")
    public static VariationViewHolder getViewHolder(final Context context, final ViewGroup parent, ClickableViewHolder.ClickViewHolderInterface callback) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_variations_browser_variation_item, parent, false);
        return new VariationViewHolder(v,callback);
    }

    public VariationItem(VariazioniItem variationBean) {
        mVariationBean = variationBean;
    }

    public VariazioniItem getVariationBean() {
        return mVariationBean;
    }

    @Override
    public void onBindViewHolder(final VariationViewHolder holder, final int position) {
        holder.bind(position);
        String addSymbol;
        String remSymbol;
        // When the text option is set, the bean's own add and remove descriptions replace the
        // default "+" and "-" symbols.
        if(mVariationBean.isUsaTestoAddDimVariazione()){
            addSymbol = mVariationBean.getDescrizioneInAggiunta();
            remSymbol = mVariationBean.getDescrizioneInDiminuzione();
        } else {
            addSymbol = "+";
            remSymbol = "-";
        }
        StringBuilder typeSB = new StringBuilder();
        // Builds the marker from the two flags. With the default symbols, both flags active gives
        // "+/- ", only add gives "+ ", only removal gives "- ", and neither leaves the marker
        // empty.
        if(mVariationBean.isAggiuntaAttiva() && mVariationBean.isDiminuzioneAttiva())
            typeSB.append(addSymbol).append("/").append(remSymbol).append(" ");
        else if (mVariationBean.isAggiuntaAttiva())
            typeSB.append(addSymbol).append(" ");
        else if (mVariationBean.isDiminuzioneAttiva())
            typeSB.append(remSymbol).append(" ");

        holder.mName.setText(mVariationBean.getDescrizioneTastoPc());
        holder.mType.setText(typeSB.toString());
        // An empty marker hides the view with GONE, so the name takes its space instead of leaving
        // a blank gap.
        holder.mType.setVisibility(TextUtils.isEmpty(typeSB.toString())?View.GONE:View.VISIBLE);
        holder.mBackground.setBackground(new TintedBitmapDrawable.Builder(holder.getContext().getResources())
                .setBitmapRes(R.drawable.ic_variation_background)
                .setTint(mVariationBean.getBackColorRgb())
                .build());
        // The Realm is either handed to the holder, which closes it on the next rebind that shows
        // stock, or closed straight away in the else branch.
        final Realm realm = Realm.getDefaultInstance();
        if(ConfigurationsHelper.getInstance(realm).shouldShowGiacenzeLightSuTastoPietanza()){
            // findFirstAsync returns at once with an object that is not yet loaded; its data
            // arrives later through the change listener, not on this line.
            GiacenzeLightItem giacenzeLightItem = realm.where(GiacenzeLightItem.class)
                    .equalTo("idVariazione", mVariationBean.getId())
                    .findFirstAsync();
            // Setting the new item removes all listeners from the previously held item, so old
            // queries stop updating this holder.
            holder.setGiacenzeLightItem(giacenzeLightItem);
            // setRealm closes whatever Realm the holder held before, so each holder keeps a single
            // Realm reference open.
            holder.setRealm(realm);
            giacenzeLightItem.addChangeListener(new RealmChangeListener<GiacenzeLightItem>() {
                @Override
                public void onChange(GiacenzeLightItem element) {
                    // Skip updates once the holder has been rebound to another position
                    if(holder.getBindedPosition() == position){
                        // A null or no-longer-valid result hides the quantity instead of reading
                        // fields from it.
                        if(element == null || !element.isValid())
                            holder.mQuantity.setVisibility(View.GONE);
                        else {
                            holder.mQuantity.setVisibility(View.VISIBLE);
                            // The stock value is formatted through a string resource placeholder,
                            // so the surrounding text is defined in resources.
                            holder.mQuantity.setText(holder.getContext()
                                            .getString(R.string.giacenza_pietanza_placeholder ,
                                                    element.getGiacenza()
                                            ));
                        }
                    }
                }
            });
        } else {
            // Hidden explicitly because a recycled holder may still show the quantity from a row
            // bound while the option was on.
            holder.mQuantity.setVisibility(View.GONE);
            realm.close();
        }
    }

    @Override
    public int getItemViewType() {
        return VariationsBrowserAdapter.TYPE_VARIATION;
    }

    @Override
    public boolean isComparableTo(BrowserItem otherItem) {
        return otherItem.getItemViewType() == VariationsBrowserAdapter.TYPE_VARIATION;
    }

    @Override
    public String getItemId() {
        return String.valueOf(mVariationBean.getId());
    }

    public static class VariationViewHolder extends ClickableViewHolder {
        @BindView(R.id.variation_name)
        TextView mName;
        @BindView(R.id.variation_type)
        TextView mType;
        @BindView(R.id.variation_color)
        View mBackground;
        @BindView(R.id.variation_quantity)
        TextView mQuantity;

        /**
         * Result of the current stock query, kept so its listeners can be removed on the next
         * bind; it stays null until the first bind that shows stock.
         */
        @Nullable private GiacenzeLightItem mGiacenzeLightItem;
        /**
         * Realm opened by the latest binding that shows stock; it is closed when replaced.
         */
        @Nullable private Realm mRealm;

        public VariationViewHolder(View itemView, ClickableViewHolder.ClickViewHolderInterface listener) {
            super(itemView, listener);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Removing the listeners before replacing the reference stops an old query from writing
         * into this holder's quantity view.
         */
        public void setGiacenzeLightItem(GiacenzeLightItem giacenzeLightItem){
            if(mGiacenzeLightItem != null)
                mGiacenzeLightItem.removeAllChangeListeners();
            mGiacenzeLightItem = giacenzeLightItem;
        }

        /**
         * Although private, it is called from the enclosing item class, which Java allows for
         * nested classes.
         */
        private void setRealm(@Nullable Realm realm){
            if(mRealm != null)
                mRealm.close();
            mRealm = realm;
        }

        /**
         * Returns the inherited mPosition, which the stock listener compares against the position
         * it was created for.
         */
        public int getBindedPosition() {
            return mPosition;
        }
    }
}
