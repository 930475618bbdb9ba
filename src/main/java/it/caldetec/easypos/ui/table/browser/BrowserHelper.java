/*
 * Passes browser and search events to the table details toolbar and, when present, to a sliding
 * panel. Both are supplied through the setters before any event arrives. The toolbar is used
 * without a null check, while the panel may be null and is then skipped. Starting or changing a
 * search collapses the panel, and starting one also retitles the toolbar's left panel for search.
 */
package it.caldetec.easypos.ui.table.browser;

import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;

import com.psoffritti.slidingpanel.PanelState;
import com.psoffritti.slidingpanel.SlidingPanel;

import it.caldetec.easypos.R;
import it.caldetec.easypos.ui.table.toolbar.TableDetailsToolbarView;

public class BrowserHelper {

    @Nullable
    private SlidingPanel mSlidingUpPanelLayout;

    private TableDetailsToolbarView mToolbar;

    public void setSlidingUpPanelLayout(@Nullable SlidingPanel slidingUpPanelLayout) {
        mSlidingUpPanelLayout = slidingUpPanelLayout;
    }

    public void setToolbar(TableDetailsToolbarView toolbar) {
        mToolbar = toolbar;
    }

    public void onBrowserPageChanged() {
        mToolbar.eraseSearchText();
    }

    public void onReinitToolbarLeftPanel() {
        mToolbar.reinitToolbarLeftPanel();
    }

    public void onUpdateToolbarLeftPanel(String text, @ColorInt int color) {
        mToolbar.updateLeftPanelTitle(text);
        mToolbar.updateLeftPanelColor(color);
    }

    public void onSearchTextBegin() {
        // toggle flips the panel's state, so it is called only when the panel is not already
        // collapsed; otherwise the panel would open.
        if (mSlidingUpPanelLayout != null && mSlidingUpPanelLayout.getState() != PanelState.COLLAPSED) {
            mSlidingUpPanelLayout.toggle();
        }

        mToolbar.updateLeftPanelTitle(R.string.table_details_sw520dp_left_panel_title_search);
    }

    public void onSearchTextChange(String newText) {
        if (mSlidingUpPanelLayout != null && mSlidingUpPanelLayout.getState() != PanelState.COLLAPSED) {
            mSlidingUpPanelLayout.toggle();
        }

    }
}
