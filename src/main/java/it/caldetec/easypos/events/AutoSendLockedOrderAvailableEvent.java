/*
 * Event object that carries the id of a table.
 */
package it.caldetec.easypos.events;

public class AutoSendLockedOrderAvailableEvent {
    public int tableId;

    public AutoSendLockedOrderAvailableEvent(int tableId) {
        this.tableId = tableId;
    }
}
