/*
 * Hands the launching intent to DispatchingActivityViewModel in onCreate and finishes right away,
 * so the activity shows no screen of its own; onBind subscribes to nothing.
 */
package de.caldetix.yana.intentdispatcher

import android.os.Bundle

import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.ui.base.BaseActivity

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

class DispatchingActivity : BaseActivity() {
    @Inject lateinit var viewModel : DispatchingActivityViewModel

    override fun getViewModel() = viewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Dispatching runs before finish(), so navigation starts while this activity is still
        // alive.
        viewModel.dispatchIntent(IntentImmutableAndroidUtils.from(intent))
        finish()
    }

    override fun onBind(subscription: CompositeSubscription) { }
}
