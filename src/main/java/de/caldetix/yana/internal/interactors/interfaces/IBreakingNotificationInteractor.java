package de.caldetix.yana.internal.interactors.interfaces;

import de.caldetix.yana.internal.beans.cloud.PushNotificationAddedMessage;
import de.caldetix.yana.internal.beans.cloud.PushNotificationRemovedMessage;
import de.caldetix.yana.internal.utils.rx.Unit;

import rx.Completable;
import rx.Observable;

/**
 * Used to interact with breaking notifications
 */
public interface IBreakingNotificationInteractor {

    /**
     * Used to create breaking notification
     *
     * @param message breaking notification message
     */
    Completable create(PushNotificationAddedMessage message);

    /**
     * Used to remove breaking notification
     *
     * @param message batch breaking notification remove message
     */
    Observable<Unit> remove(PushNotificationRemovedMessage message);
}
