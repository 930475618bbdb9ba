/*
 * Progress event for a multi-step update. The one-argument constructor sets only the running flag
 * and leaves all counters at zero. The four-argument one always marks the update as running and
 * records the overall step position and the position within the current step.
 */
package it.caldetec.easypos.events;

public class ListinoUpdateRunningEvent {

    public boolean isRunning;
    public int totalStepsCount;
    public int totalStepCurrent;
    public int currentStepTotalCount;
    public int currentStepCurrent;

    public ListinoUpdateRunningEvent(boolean isRunning) {
        this.isRunning = isRunning;
    }

    public ListinoUpdateRunningEvent(int totalStepsCount, int totalStepCurrent, int currentStepTotalCount, int currentStepCurrent) {
        this.isRunning = true;
        this.totalStepsCount = totalStepsCount;
        this.totalStepCurrent = totalStepCurrent;
        this.currentStepTotalCount = currentStepTotalCount;
        this.currentStepCurrent = currentStepCurrent;
    }

}
