/*
 * Base pager adapter that maps each page position to the view shown there. Subclasses call
 * registerView when they create a page. destroyItem removes the entry and takes the view out of
 * the container, so the map holds only live pages. isViewFromObject compares by identity, so
 * instantiateItem must return the page view itself.
 */
package it.caldetec.easypos.views;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class RegisteredPagerAdapter<T extends View> extends PagerAdapter {

    /**
     * Keyed by position; registering at an occupied position replaces the earlier view.
     */
    private SparseArray<T> mRegisteredViews = new SparseArray<>();

    public void registerView(T view, int position) {
        mRegisteredViews.put(position, view);
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        mRegisteredViews.remove(position);
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Returns null when no view is registered at the position.
     */
    public T getView(int position) {
        return mRegisteredViews.get(position);
    }

    public List<T> getRegisteredViews() {
        List<T> registeredViews = new ArrayList<>();
        // SparseArray keeps its keys sorted, so the list follows ascending position order.
        for (int i = 0; i < mRegisteredViews.size(); i++) {
            int key = mRegisteredViews.keyAt(i);
            registeredViews.add(mRegisteredViews.get(key));
        }
        return registeredViews;
    }

    public boolean hasRegisteredView(int position) {
        return getRegisteredView(position) != null;
    }

    public T getRegisteredView(int position) {
        return mRegisteredViews.get(position);
    }

}
