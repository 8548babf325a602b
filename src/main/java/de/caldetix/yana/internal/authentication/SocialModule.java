/*
 * Provides the authentication singletons. One AuthenticationService is built from its
 * collaborators and is exposed as IAuthenticationService after it is registered with the
 * ServiceDisposer. The remaining methods bind the error localizer, IUpdayAuthenticator and the
 * user offboard to their interfaces.
 */
package de.caldetix.yana.internal.authentication;

import de.caldetix.yana.analytics.IEventsAnalytics;
import de.caldetix.yana.common.models.ISocialUserDataModel;
import de.caldetix.yana.common.services.ServiceDisposer;
import de.caldetix.yana.internal.authentication.firebase.interfaces.IFirebaseAuthenticationProvider;
import de.caldetix.yana.internal.authentication.interfaces.IAuthenticator;
import de.caldetix.yana.internal.authentication.interfaces.IUpdayAuthenticator;
import de.caldetix.yana.internal.authentication.interfaces.IUserOffboard;
import de.caldetix.yana.internal.models.dao.ICustomDimensionDao;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.internal.services.IAuthenticationService;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Sign-in, logout and offboarding bindings.
 */
public class SocialModule {

    /**
     * The Google authenticator is chosen by the "google" name qualifier; the other arguments are
     * passed through in constructor order.
     */
    @Singleton
    protected AuthenticationService providesAuthenticationService(
            final IFirebaseAuthenticationProvider firebase,
            @Named("google") final IAuthenticator google,
            final IUpdayAuthenticator updayAuthenticator,
            final ISocialUserDataModel socialUserDataModel,
            final ISchedulers schedulers,
            final IEventsAnalytics eventsAnalytics,
            final ICustomDimensionDao customDimensionDao) {
        return new AuthenticationService(firebase, google, updayAuthenticator, socialUserDataModel,
                schedulers, eventsAnalytics, customDimensionDao);
    }

    /**
     * The service is registered with the ServiceDisposer before it is returned, so requesting
     * IAuthenticationService is what enrolls it for disposal.
     */
    @Singleton
    protected IAuthenticationService providesAuthenticationInterface(
            final AuthenticationService authenticationService,
            final ServiceDisposer disposables) {
        disposables.register(authenticationService);
        return authenticationService;
    }

    /**
     * These three methods return the injected implementation under its interface type.
     */
    @Singleton
    protected IAuthenticationErrorLocalizer providesAuthenticationErrorLocalizer(
            final AuthenticationErrorLocalizer localizer) {
        return localizer;
    }

    @Singleton
    protected IUpdayAuthenticator providesUpdayAuthenticator(final UpdayAuthenticator updayAuthenticator) {
        return updayAuthenticator;
    }

    /**
     * IUserOffboard resolves to LocalUserOffboard, which is built through its own factory from six
     * dependencies.
     */
    @Singleton
    protected IUserOffboard providesUserOffboard(final LocalUserOffboard localUserOffboard) {
        return localUserOffboard;
    }
}
