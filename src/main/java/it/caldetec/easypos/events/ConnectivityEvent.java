/*
 * Event object that reports whether the device is connected.
 */
package it.caldetec.easypos.events;

public class ConnectivityEvent {
    public boolean isConnected;

    public ConnectivityEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
