/*
 * Event that says whether an activity has just resumed (true) or paused (false).
 */
package it.caldetec.easypos.events;

public class ActivityResumedEvent {

    public boolean isResumed;

    public ActivityResumedEvent(boolean isResumed) {
        this.isResumed = isResumed;
    }

}
