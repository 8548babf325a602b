package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;

import de.caldetix.yana.common.providers.interfaces.IUserEventNotification;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.notifications.INotificationsAndroidProvider;

import javax.inject.Provider;

/**
 * Factory class of {@link SendUserDismissNotificationUseCase}.
 */
public final class SendUserDismissNotificationUseCase_Factory implements Factory<SendUserDismissNotificationUseCase> {
    private final Provider<IUserEventNotification> eventsProvider;
    private final Provider<INotificationsAndroidProvider> dismissalsProvider;
    private final Provider<ISchedulers> schedulersProvider;

    /**
     * Stores the providers unresolved. The notification dependencies are obtained only when get()
     * runs.
     */
    public SendUserDismissNotificationUseCase_Factory(Provider<IUserEventNotification> eventsProvider,
                                                      Provider<INotificationsAndroidProvider> dismissalsProvider,
                                                      Provider<ISchedulers> schedulersProvider) {
        this.eventsProvider = eventsProvider;
        this.dismissalsProvider = dismissalsProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public SendUserDismissNotificationUseCase get() {
        // Returns a new use case on every call, with the arguments in the constructor's order; the
        // types differ, so swapping them would not compile.
        return newInstance(eventsProvider.get(), dismissalsProvider.get(), schedulersProvider.get());
    }

    public static SendUserDismissNotificationUseCase_Factory create(Provider<IUserEventNotification> eventsProvider, Provider<INotificationsAndroidProvider> dismissalsProvider, Provider<ISchedulers> schedulersProvider) {
        return new SendUserDismissNotificationUseCase_Factory(eventsProvider, dismissalsProvider, schedulersProvider);
    }

    /**
     * Direct construction, without providers.
     */
    public static SendUserDismissNotificationUseCase newInstance(IUserEventNotification events, INotificationsAndroidProvider dismissals, ISchedulers schedulers) {
        return new SendUserDismissNotificationUseCase(events, dismissals, schedulers);
    }
}
