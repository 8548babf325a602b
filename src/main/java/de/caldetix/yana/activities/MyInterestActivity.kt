/*
 * Hosts the interests screen and routes back presses, up navigation and home clicks through
 * MyInterestActivityViewModel. Each emission of the view model's homeClickStream triggers
 * onBackPressed. Up navigation either rebuilds the task's parent stack or calls
 * viewModel.onHomeIssued.
 */
package de.caldetix.yana.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder

import de.caldetix.yana.R
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.viewmodels.MyInterestActivityViewModel
import de.caldetix.yana.ui.base.BaseActivity

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class MyInterestActivity : BaseActivity() {

    @Inject override lateinit var viewModel: MyInterestActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_interests_activity)
        // The view model's onCreate runs on every creation, but the intent page is opened only
        // when there is no saved state.
        viewModel.onCreate()
        when (savedInstanceState) {
            null -> IntentImmutableAndroidUtils.from(intent)
                    .ifSome(viewModel::showIntentPage)
            else -> return
        }
    }

    override fun onBind(subscriptions: CompositeSubscription) {
        // Each home-click emission leads to onBackPressed, which notifies the view model before
        // the default back handling; errors are only logged.
        subscriptions += viewModel
                .homeClickStream
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onBackPressed()
                }, {
                    Timber.e(it, "Error retrieving home click")
                })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> handleActionUp()
            else -> super.onOptionsItemSelected(item)
        }

    override fun onBackPressed() {
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    private fun handleActionUp(): Boolean {
        val parentActivityIntent = NavUtils
                .getParentActivityIntent(this)
        // A missing parent is not treated as an error; it falls back to onHomeIssued, the same
        // call used when no task rebuild is needed.
        if (null == parentActivityIntent) {
            viewModel.onHomeIssued()
        } else when (NavUtils.shouldUpRecreateTask(this, parentActivityIntent)) {
            true -> {
                val builder = TaskStackBuilder.create(this)
                builder.addNextIntentWithParentStack(parentActivityIntent)
                builder.startActivities()
                finish()
            }
            else -> viewModel.onHomeIssued()
        }
        // Always reports the up item as handled.
        return true
    }
}
