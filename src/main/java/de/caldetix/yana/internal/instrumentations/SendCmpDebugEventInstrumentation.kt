/*
 * On initialise, builds a SendConsentDebugUseCase from three inputs: the stored IABTCF_TCString
 * preference as an observable, the ids of users the data model emits, and the analytics debug
 * callback. It then subscribes to the use case's result on the io scheduler, ignoring success and
 * logging errors.
 */
package de.caldetix.yana.internal.instrumentations

import android.content.Context
import android.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import de.caldetix.yana.analytics.IUserConsentAnalytics
import de.caldetix.yana.commondatamodel.IDataModel
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.userconsent.SendConsentDebugUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

internal class SendCmpDebugEventInstrumentation @Inject constructor(
    private val context: IWrapper<Context>,
    private val event: IUserConsentAnalytics,
    private val model: IDataModel
) : Instrumentation {

    /**
     * This is created on first use, so context.provide() and the default SharedPreferences lookup
     * happen only when initialise first runs.
     */
    private val prefs by lazy {
        RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context.provide()))
    }

    private val disposable = CompositeDisposable()

    override fun initialise() {

        // The subscription is held in the composite so that it can be disposed together with any
        // later ones.
        disposable += SendConsentDebugUseCase(
            prefs.getString("IABTCF_TCString").asObservable(),
            model.user.map { u -> u.id },
            event::debug
        ).invoke()
            .subscribeOn(Schedulers.io())
            .subscribe(
                {},
                { e -> Timber.e(e, "cmp debug send error") }
            )
    }
}
