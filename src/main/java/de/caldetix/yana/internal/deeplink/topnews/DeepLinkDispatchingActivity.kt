/*
 * Hands an incoming deep-link intent to the view model and closes itself once the view model
 * signals it. onBind adds two subscriptions to the given CompositeSubscription: one sends the
 * wrapped intent through choose() into onDeepLinkReceived, the other listens to
 * shouldFinishActivity.
 */
package de.caldetix.yana.internal.deeplink.topnews

import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.ui.base.BaseActivity
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import javax.inject.Inject

open class DeepLinkDispatchingActivity : BaseActivity() {
    @Inject override lateinit var viewModel: DeepLinkDispatchingViewModel

    override fun onPause() {
        super.onPause()
        // Leaving the foreground ends this activity, and the isFinishing check avoids calling
        // finish a second time.
        if (!isFinishing) finish()
    }

    override fun onBind(subscription: CompositeSubscription) {
        // The intent is read when onBind runs, and the work runs on the computation scheduler;
        // success needs no action, so only failures are logged, with the link's data string.
        subscription += Observable.just(IntentImmutableAndroidUtils.from(intent))
            .choose()
            .flatMapCompletable { viewModel.onDeepLinkReceived(it) }
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.ui())
            .subscribe({}, { Timber.e(it, "Cannot handle TopNews deep link " + intent?.dataString) })

        // Each emission finishes the activity on the UI scheduler, independently of the deep-link
        // subscription above.
        subscription += viewModel.shouldFinishActivity()
            .subscribeOn(schedulerProvider.ui())
            .observeOn(schedulerProvider.ui())
            .subscribe({ finish() }, { Timber.e(it, "Failed to finish DeepLinkDispatchingActivity") })
    }
}
