/*
 * A screenless activity for TopNews deep links. On bind, it passes the launching intent through
 * choose(), waits 300 ms on the time scheduler and hands it to the view model. A second
 * subscription finishes the activity when the view model signals it. Leaving the activity also
 * finishes it, so it never stays in the back stack.
 */
package de.caldetix.yana.internal.deeplink.topnews

import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.ui.base.BaseActivity

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class DeepLinkDispatchingNoUiActivity: BaseActivity() {

    @Inject
    lateinit var viewModel: DeepLinkDispatchingViewModel

    override fun getViewModel() = viewModel

    override fun onBind(subscription: CompositeSubscription) {

        // Failures in handling the deep link are only logged, so the activity stays open until
        // shouldFinishActivity emits or onPause runs.
        subscription += Observable.just(IntentImmutableAndroidUtils.from(intent))
                .choose()
                .delay(300L, TimeUnit.MILLISECONDS, schedulerProvider.time())
                .flatMapCompletable { viewModel.onDeepLinkReceived(it) }
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        {},
                        { Timber.e(it, "Cannot handle TopNews deep link ${intent?.dataString}") }
                )

        // Each emission calls finish() on the UI scheduler; errors are only logged.
        subscription += viewModel.shouldFinishActivity()
                .subscribeOn(schedulerProvider.ui())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { finish() },
                        { error -> Timber.e(error, "Failed to finish DeepLinkDispatchingNoUiActivity") }
                )

    }

    override fun onPause() {
        super.onPause()
        // The isFinishing check skips a second finish() when the activity is already closing.
        if (isFinishing.not()) {
            finish()
        }
    }
}
