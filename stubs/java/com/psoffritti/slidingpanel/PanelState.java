/* Stand-in for sliding-panel's PanelState (com.psoffritti.slidingpanel, not served here): whether the sliding part of a SlidingPanel is open or closed. */
package com.psoffritti.slidingpanel;

public enum PanelState {
    EXPANDED,
    COLLAPSED
}
