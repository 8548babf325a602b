package de.caldetix.yana.profile

import de.caldetix.yana.R
import de.caldetix.yana.internal.authentication.AuthenticationErrorLocalizer
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.services.IAuthenticationService
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.profile.mvi.ProfileInitialIntention
import de.caldetix.yana.profile.mvi.ProfileShowSnackErrorResult
import de.caldetix.yana.profile.mvi.processor.ListenToAuthenticationErrorsProcessor

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Proxy

import org.junit.Test

/** Profile sign-in: a refused sign-in reaches the profile screen as the login error message. */
class ProfileLoginErrorTest {

    @Test
    fun refusedLoginShowsTheLoginError() {
        val errors = PublishSubject.create<Exception>()
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAuthenticationService::class.java)) { _, m, _ ->
            when (m.name) {
                "getErrorStream" -> errors
                "getLoggedInUserOnceAndStream" -> Observable.just(Option.none<Any>())
                else -> throw UnsupportedOperationException(m.name)
            }
        } as IAuthenticationService
        val strings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IResourceProvider::class.java)) { _, _, args ->
            "string ${args!![0]}"
        } as IResourceProvider
        val intentions = PublishSubject.create<Any>()
        val results = ListenToAuthenticationErrorsProcessor(auth, AuthenticationErrorLocalizer(strings))
            .processIntentions(intentions).test()

        errors.onNext(IllegalStateException("before the screen"))
        intentions.onNext(ProfileInitialIntention)
        errors.onNext(IllegalStateException("sign-in refused"))

        results.assertValues(ProfileShowSnackErrorResult("string ${R.string.authentication_error_login}"))
            .assertNotTerminated()
    }
}
