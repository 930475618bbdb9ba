/*
 * Marker event with no fields; posting it is itself the signal.
 */
package it.caldetec.easypos.events;

public class OnPollImmediatelyEvent {
}
