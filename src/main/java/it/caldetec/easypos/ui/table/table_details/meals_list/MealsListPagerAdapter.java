/*
 * Pager adapter with one page per shift type in Constants.TipoTurno.SHOWN_LIST. Each page is a
 * MealsListView for the table and that shift, and each tab title shows the shift's short name plus
 * a live meal count. The counts come from two chained async Realm listeners: the first watches the
 * table's local state row, and the second watches that row's order detail rows and sums their
 * quantities per shift. Every row event from the pages is passed unchanged to the Callback given
 * to the constructor. The Realm is opened in the constructor, and onCloseRealm releases the
 * listeners, the Realm and each registered page.
 */
package it.caldetec.easypos.ui.table.table_details.meals_list;

import android.content.Context;
import android.view.ViewGroup;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.constants.Constants;
import it.caldetec.easypos.data.db.beans.ComandaDettagliItem;
import it.caldetec.easypos.data.db.beans.ComandaDettaglioPorzioniItem;
import it.caldetec.easypos.data.db.beans.StatoLocaleTavoloItem;
import it.caldetec.easypos.ui.plugins.RealmPlugin;
import it.caldetec.easypos.views.RegisteredPagerAdapter;

import timber.log.Timber;

public class MealsListPagerAdapter extends RegisteredPagerAdapter<MealsListView> implements MealsListView.Callback,
		RealmPlugin.RealmLifecycle, RealmPlugin.RealmProvided {
	private Callback mCallback;
	private Context mContext;
	private int mTableId;
	private StatoLocaleTavoloItem mStatoLocaleTavolo;
	private RealmResults<ComandaDettagliItem> mComandaDettagliResults;
	private Realm mRealm;

	/**
	 * Index i holds the count for page position i. Field initialisers run before the constructor
	 * body, which works here because getCount only reads a constant array length.
	 */
	private int[] mMealCount = new int[getCount()];

	public MealsListPagerAdapter(Context context, int tableId, Callback callback) {
		mContext = context;
		mTableId = tableId;
		// The Realm must be open before loadData, because loadData queries through getRealm().
		onOpenRealm();
		mCallback = callback;
		loadData();
	}

	private void loadData() {
		// findFirstAsync returns an object at once, before the query has finished. The listener
		// below fires when the query completes and again on each change to the row.
		mStatoLocaleTavolo = getRealm().where(StatoLocaleTavoloItem.class)
				.equalTo("idTavolo", mTableId)
				.findFirstAsync();

		mStatoLocaleTavolo.addChangeListener(new RealmChangeListener<RealmModel>() {
			@Override
			public void onChange(RealmModel element) {
				// The previous results are about to be replaced, so their listener is dropped
				// first; otherwise it would keep overwriting mMealCount.
				if (mComandaDettagliResults != null) {
					mComandaDettagliResults.removeAllChangeListeners();
				}

				// Invalid when no state row exists for the table or it was deleted. No new query
				// is started then, and the counts are reset to 0.
				if (mStatoLocaleTavolo.isValid() && mStatoLocaleTavolo.getComanda() != null) {
					mComandaDettagliResults = mStatoLocaleTavolo.getComanda()
							.getDTOComandaDettagli()
							.where()
							.findAllAsync();

					// Each change to the detail rows recomputes the count of every tab, not only
					// the tab that changed.
					mComandaDettagliResults.addChangeListener(new RealmChangeListener<RealmResults<ComandaDettagliItem>>() {
						@Override
						public void onChange(RealmResults<ComandaDettagliItem> element) {
							for (int i = 0; i < getCount(); i++) {
								Number count;

								// Validity is checked again because the state row or its comanda
								// can become invalid between the outer event and this one.
								if (mStatoLocaleTavolo.isValid() && mStatoLocaleTavolo.getComanda() != null && mStatoLocaleTavolo.getComanda().isValid()) {
									RealmQuery<ComandaDettagliItem> query = mComandaDettagliResults.where();

									// shift -100 is not filtered by shift type
									if (getItemAt(i) != Constants.TipoTurno.TUTTI) {
										query.equalTo("tipoTurno", getItemAt(i));
									}

									// The link condition keeps only detail rows with at least one
									// portion whose isEliminato is false. intValue then drops any
									// fractional part of the sum, so a sum of 2.5 is shown as 2.
									count = query.equalTo("dTOComandaDettaglioPorzioni.isEliminato", false)
											.sum("quantita");
								} else {
									Timber.d("Have invalid stato locale, showing 0 as meal count");
									count = 0;
								}

								mMealCount[i] = count.intValue();
							}

							// Calling this refreshes the tab titles, which read mMealCount.
							notifyDataSetChanged();
						}
					});
				} else {
					// A new array starts as all zeros, so every tab shows 0.
					mMealCount = new int[getCount()];
					notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public int getCount() {
		return Constants.TipoTurno.SHOWN_LIST.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// SHIFT_NAME_MAP turns the shift id into an index into the shift_name_short string array.
		// The placeholder string is then formatted with that name and the page's count.
		String shiftName = mContext.getResources().getStringArray(R.array.shift_name_short)[Constants.TipoTurno.SHIFT_NAME_MAP.get(getItemAt(position))];
		return mContext.getString(R.string.table_details_shift_tab_placeholder, shiftName, mMealCount[position]);
	}

	public int getItemAt(int position) {
		return Constants.TipoTurno.SHOWN_LIST[position];
	}

	/**
	 * Reverse of getItemAt. It returns -1 when the shift id is not one of the shown pages.
	 */
	public int getShiftPosition(int shiftId) {
		for (int i = 0; i < Constants.TipoTurno.SHOWN_LIST.length; i++) {
			if (shiftId == Constants.TipoTurno.SHOWN_LIST[i]) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		MealsListView view = new MealsListView(container.getContext(), mTableId, getItemAt(position));
		view.setCallback(this);
		container.addView(view);
		// Registering the page is what lets onCloseRealm reach this view later.
		registerView(view, position);

		return view;
	}

	@Override
	public void onOrderRowClicked(ComandaDettagliItem orderRowBean) {
		mCallback.onOrderRowClicked(orderRowBean);
	}

	@Override
	public void onOrderRowLongClick(ComandaDettagliItem orderRowBean) {
		mCallback.onOrderRowLongClick(orderRowBean);
	}

	@Override
	public void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem porzione) {
		mCallback.onOrderRowShiftClick(orderRowBean, porzione);
	}

	@Override
	public void onCompositionShiftClick(ComandaDettagliItem comandaDettaglio) {
		mCallback.onCompositionShiftClick(comandaDettaglio);
	}

	@Override
	public void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
		mCallback.onCompositionPortionClick(comandaDettaglio, porzione);
	}

	@Override
	public void onCompositionPortionLongClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione) {
		mCallback.onCompositionPortionLongClick(comandaDettaglio, porzione);
	}

	@Override
	public void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity) {
		mCallback.onOrderRowQuantityModified(orderRowBean, newQuantity);
	}

	@Override
	public void onOrderRowQuantityModifyLocked(ComandaDettagliItem orderRowBean, double newQuantity, int lockType) {
		mCallback.onOrderRowQuantityModifyLocked(orderRowBean, newQuantity, lockType);
	}

	@Override
	public void onOrderRowQuantityModifyWarning(ComandaDettagliItem orderRowBean, double newQuantity, int warningType) {
		mCallback.onOrderRowQuantityModifyWarning(orderRowBean, newQuantity, warningType);
	}

	@Override
	public void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean) {
		mCallback.onOrderRowQuantityClick(orderRowBean);
	}

	@Override
	public void onOpenRealm() {
		mRealm = Realm.getDefaultInstance();
	}

	@Override
	public void onCloseRealm() {
		// Listeners are removed before the Realm is closed. The results listener is only removed
		// when the state row exists, since only the state row's listener ever creates those
		// results.
		if (mStatoLocaleTavolo != null) {
			mStatoLocaleTavolo.removeAllChangeListeners();

			if (mComandaDettagliResults != null) {
				mComandaDettagliResults.removeAllChangeListeners();
			}
		}

		mRealm.close();

		// Each page view owns its own Realm, so each one is told to close it too.
		for (MealsListView registeredView : getRegisteredViews()) {
			registeredView.onCloseRealm();
		}
	}

	@Override
	public Realm getRealm() {
		return mRealm;
	}

	/**
	 * Receives every row and portion event from all pages.
	 */
	public interface Callback {
		void onOrderRowClicked(ComandaDettagliItem orderRowBean);

		void onOrderRowLongClick(ComandaDettagliItem orderRowBean);

		void onOrderRowShiftClick(ComandaDettagliItem orderRowBean, ComandaDettaglioPorzioniItem porzione);

		void onCompositionShiftClick(ComandaDettagliItem comandaDettaglio);

		void onCompositionPortionClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione);

		void onCompositionPortionLongClick(ComandaDettagliItem comandaDettaglio, ComandaDettaglioPorzioniItem porzione);

		void onOrderRowQuantityModified(ComandaDettagliItem orderRowBean, double newQuantity);

		void onOrderRowQuantityModifyLocked(ComandaDettagliItem orderRowBean, double newQuantity, int lockType);

		void onOrderRowQuantityModifyWarning(ComandaDettagliItem orderRowBean, double newQuantity, int warningType);

		void onOrderRowQuantityClick(ComandaDettagliItem orderRowBean);
	}
}
