/*
 * Represents a meal button in the browser. It shows the meal's name on a tinted background and,
 * when the configuration asks for it, a live stock quantity. Binding opens a Realm instance,
 * queries the meal's stock row asynchronously and attaches a change listener that fills in the
 * quantity once the row loads or changes. The holder keeps the stock result and its Realm
 * instance, so a later bind can drop the old listeners and close the old instance before storing
 * new ones.
 */
package it.caldetec.easypos.ui.table.table_details.categories_browser.items;

import android.content.Context;
import android.support.annotation.Nullable;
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
import it.caldetec.easypos.data.db.beans.PietanzeItem;
import it.caldetec.easypos.ui.plugins.ConfigurationsHelper;
import it.caldetec.easypos.ui.table.browser.BrowserItem;
import it.caldetec.easypos.ui.table.table_details.categories_browser.MealsBrowserAdapter;

public class MealItem extends BrowserItem<MealItem.CategoryViewHolder> {

    private PietanzeItem mMealBean;

    public static CategoryViewHolder getViewHolder(Context context, ViewGroup parent, ClickableViewHolder.ClickViewHolderInterface callback) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_meals_browser_meal_item, parent, false);
        return new CategoryViewHolder(v, callback);
    }

    public MealItem(PietanzeItem mealBean) {
        // Managed beans are rejected with a RuntimeException, so the row holds only a detached
        // copy of the meal.
        if(mealBean.isManaged()) {
            throw new RuntimeException("You should pass a copy here!");
        }
        this.mMealBean = mealBean;
    }

    public PietanzeItem getMealBean() {
        return mMealBean;
    }

    public static class CategoryViewHolder extends ClickableViewHolder {

        @BindView(R.id.meal_color) View mBackground;
        @BindView(R.id.meal_name) TextView mName;
        @BindView(R.id.meal_quantity) TextView mQuantity;

        /**
         * Stock query result for the meal currently bound, kept so its listeners can be removed
         * when the holder is bound again.
         */
        @Nullable
        private GiacenzeLightItem mGiacenzeLightItem;

        /**
         * The Realm instance backing mGiacenzeLightItem, kept open while its listener is attached.
         */
        @Nullable
        private Realm mRealm;

        public CategoryViewHolder(View itemView, ClickableViewHolder.ClickViewHolderInterface listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Removes every listener from the previous result before replacing it, so a reused holder
         * stops getting updates for the meal it showed before.
         */
        public void setGiacenzeLightItem(GiacenzeLightItem giacenzeLightItem) {
            if(mGiacenzeLightItem != null) {
                mGiacenzeLightItem.removeAllChangeListeners();
            }
            mGiacenzeLightItem = giacenzeLightItem;
        }

        /**
         * Returns the inherited mPosition. The change listener compares it with the position it
         * was created for.
         */
        public int getBindedPosition() {
            return mPosition;
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.bind(position);
        holder.mName.setText(mMealBean.getDescrizioneTastoPc());
        holder.mBackground.setBackground(new TintedBitmapDrawable.Builder(holder.getContext().getResources())
                .setBitmapRes(R.drawable.ic_meal_background)
                .setTint(mMealBean.getBackColorRgb())
                .build());

        // A new default instance on every bind. It is either kept in the holder or closed in the
        // else branch below.
        Realm realmInstance = Realm.getDefaultInstance();


        if(ConfigurationsHelper.getInstance(realmInstance).shouldShowGiacenzeLightSuTastoPietanza()) {
            // findFirstAsync returns at once with an object that is filled in later, which is why
            // the quantity is only set inside the change listener.
            GiacenzeLightItem giacenzeLightItem = realmInstance.where(GiacenzeLightItem.class)
                    .equalTo("idPietanza", mMealBean.getId()).findFirstAsync();

            holder.setGiacenzeLightItem(giacenzeLightItem);
            // Closes the instance kept from the previous bind before storing the new one, so the
            // holder keeps one instance at a time.
            if(holder.mRealm != null) {
                holder.mRealm.close();
            }
            holder.mRealm = realmInstance;

            giacenzeLightItem.addChangeListener(new RealmChangeListener<GiacenzeLightItem>() {
                @Override
                public void onChange(GiacenzeLightItem giacenzeLightItem) {
                    // The holder may have been recycled for another position in the meantime
                    if(holder.getBindedPosition() == position) {
                        // When no stock row matches the meal, or the row was deleted, the result
                        // is not valid and the quantity is hidden.
                        if(giacenzeLightItem == null || !giacenzeLightItem.isValid()) {
                            holder.mQuantity.setVisibility(View.GONE);
                        } else {
                            holder.mQuantity.setVisibility(View.VISIBLE);
                            // The stock value is formatted through the
                            // giacenza_pietanza_placeholder string resource.
                            holder.mQuantity.setText(holder.getContext().getString(R.string.giacenza_pietanza_placeholder, giacenzeLightItem.getGiacenza()));
                        }
                    }
                }
            });
        } else {
            // With the stock display off, the quantity is hidden, since a reused holder may still
            // show an old value. The instance opened only for the configuration check is closed at
            // once.
            holder.mQuantity.setVisibility(View.GONE);
            realmInstance.close();
        }
    }

    @Override
    public int getItemViewType() {
        return MealsBrowserAdapter.TYPE_MEAL;
    }

    @Override
    public boolean isComparableTo(BrowserItem otherItem) {
        // Meal rows are comparable only with other meal rows.
        return otherItem.getItemViewType() == MealsBrowserAdapter.TYPE_MEAL;
    }

    @Override
    public String getItemId() {
        // The id is the meal id as a string, which is also the idPietanza value the stock query
        // matches on.
        return String.valueOf(mMealBean.getId());
    }
}
