package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.notifications.INotificationsAndroidProvider;

import javax.inject.Provider;

/**
 * Factory class of {@link SendUserDismissNotificationUseCase}.
 */
public final class SendUserDismissNotificationUseCase_Factory implements Factory<SendUserDismissNotificationUseCase> {
    private final Provider<IUserEventNotification> eventsProvider;
    private final Provider<INotificationsAndroidProvider> dismissalsProvider;

    /**
     * Stores both providers unresolved. The notification dependencies are obtained only when get()
     * runs.
     */
    public SendUserDismissNotificationUseCase_Factory(Provider<IUserEventNotification> eventsProvider,
                                                      Provider<INotificationsAndroidProvider> dismissalsProvider) {
        this.eventsProvider = eventsProvider;
        this.dismissalsProvider = dismissalsProvider;
    }

    @Override
    public SendUserDismissNotificationUseCase get() {
        // Returns a new use case on every call. Events go first and dismissals second, matching
        // the constructor; the two types differ, so swapping them would not compile.
        return newInstance(eventsProvider.get(), dismissalsProvider.get());
    }

    public static SendUserDismissNotificationUseCase_Factory create(Provider<IUserEventNotification> eventsProvider, Provider<INotificationsAndroidProvider> dismissalsProvider) {
        return new SendUserDismissNotificationUseCase_Factory(eventsProvider, dismissalsProvider);
    }

    /**
     * Direct construction, without providers.
     */
    public static SendUserDismissNotificationUseCase newInstance(IUserEventNotification events, INotificationsAndroidProvider dismissals) {
        return new SendUserDismissNotificationUseCase(events, dismissals);
    }
}
