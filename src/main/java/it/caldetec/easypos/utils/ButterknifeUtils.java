/*
 * Four shared actions, each applied by ButterKnife.apply to every view of a list. None keeps state
 * or reads the index, so one instance serves any list.
 */
package it.caldetec.easypos.utils;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Actions for ButterKnife.apply on lists of bound views.
 */
public class ButterknifeUtils {

    /**
     * Shows each view, whatever its previous visibility.
     */
    public static final ButterKnife.Action<View> VISIBLE = new ButterKnife.Action<View>() {
        @Override
        public void apply(@NonNull View view, int index) {
            view.setVisibility(View.VISIBLE);
        }
    };

    /**
     * GONE also frees the views' layout space, unlike INVISIBLE.
     */
    public static final ButterKnife.Action<View> GONE = new ButterKnife.Action<View>() {
        @Override
        public void apply(@NonNull View view, int index) {
            view.setVisibility(View.GONE);
        }
    };

    /**
     * Only the enabled flag changes; visibility stays as it is.
     */
    public static final ButterKnife.Action<View> ENABLED = new ButterKnife.Action<View>() {
        @Override
        public void apply(@NonNull View view, int index) {
            view.setEnabled(true);
        }
    };

    /**
     * Disabled views stay visible but stop taking taps.
     */
    public static final ButterKnife.Action<View> DISABLED = new ButterKnife.Action<View>() {
        @Override
        public void apply(@NonNull View view, int index) {
            view.setEnabled(false);
        }
    };
}
