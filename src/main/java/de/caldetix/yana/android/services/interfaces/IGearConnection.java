package de.caldetix.yana.android.services.interfaces;

import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Observable;

/**
 * <p>
 * Interface to move data to the bluetooth device
 * </p>
 */
public interface IGearConnection {
	/**
	 * Sends the data to the bluetooth device
	 *
	 * @param payload Payload to send
	 * @return A {@see Observable} with the result of the operation
	 */
	Observable<Unit> send( byte[] payload );
}
