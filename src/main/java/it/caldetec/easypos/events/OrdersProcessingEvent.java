/*
 * Event that reports whether orders are currently being processed.
 */
package it.caldetec.easypos.events;

public class OrdersProcessingEvent {

    public boolean isProcessingOrders;

    public OrdersProcessingEvent(boolean isProcessingOrders) {
        this.isProcessingOrders = isProcessingOrders;
    }
}
