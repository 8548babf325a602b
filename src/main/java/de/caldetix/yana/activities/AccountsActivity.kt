/*
 * Hosts the accounts screen and forwards intents, activity results, back presses and up navigation
 * to AccountsActivityViewModel. On a fresh start it opens the page named by the intent, and it
 * passes the intent to handleDeepLink on every create. A blocking progress dialog follows the view
 * model's progress stream; it is created once, then reused, and it is hidden whenever the activity
 * stops.
 */
package de.caldetix.yana.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder

import de.caldetix.yana.R
import de.caldetix.yana.internal.authentication.IntentResult
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.internal.utils.rx.extensions.toV1Subscription
import de.caldetix.yana.internal.viewmodels.AccountsActivityViewModel
import de.caldetix.yana.ui.base.BaseActivity

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class AccountsActivity : BaseActivity() {

    /**
     * Null until the first show; the same instance is reused after that.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject override lateinit var viewModel: AccountsActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.accounts_activity)
        // Only runs without saved state, so a recreated activity does not reopen the intent page;
        // the deep-link call below runs on every onCreate.
        savedInstanceState.asObj().ifNone {
            val intent = IntentImmutableAndroidUtils.from(intent)
            intent.ifSome { viewModel.showIntentPage(it) }
        }
        viewModel.handleDeepLink(IntentImmutableAndroidUtils.from(intent), this)
    }

    override fun onBind(subscriptions: CompositeSubscription) {
        // Work is subscribed on the computation scheduler but observed on the UI scheduler because
        // the dialog is touched there; errors are only logged, and the subscription is converted
        // so the V1 CompositeSubscription can hold it.
        subscriptions += viewModel.isProgressShownOnceAndStream
                .subscribeOn(schedulersV2.computation)
                .observeOn(schedulersV2.ui)
                .subscribe(
                        { changeProgressDialogVisibility(it) },
                        { Timber.e(it, "Error showing progress dialog") })
                .toV1Subscription()
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent is replaced by an empty one, so IntentResult always receives a
        // non-null Intent.
        viewModel.onActivityResult(IntentResult(data ?: Intent(), requestCode, resultCode))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> handleActionUp()
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        // Hiding before super.onStop keeps a dialog from staying shown while the activity is
        // stopped; the dialog object is kept for the next show.
        hideProgressDialog()
        super.onStop()
    }

    override fun onBackPressed() {
        // The view model is told about the back press before super handles it.
        viewModel.onBackPressed(IntentImmutableAndroidUtils.from(this.intent))
        super.onBackPressed()
    }

    private fun handleActionUp(): Boolean {
        // The !! throws if no parent activity is declared for this activity.
        val upIntent = NavUtils.getParentActivityIntent(this)!!
        // When the parent belongs to another task, the back stack is rebuilt and this activity
        // finishes; otherwise up acts exactly like back, view model notification included.
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            var builder = TaskStackBuilder.create(this)
            builder.addNextIntentWithParentStack(upIntent)
            builder.startActivities()
            finish()
        } else {
            onBackPressed()
        }
        return true
    }

    private fun changeProgressDialogVisibility(
            isProgressDialogShown: Boolean) =
            when (isProgressDialogShown) {
                true -> showProgressDialog()
                else -> hideProgressDialog()
            }

    private fun showProgressDialog() {
        val tempProgressDialog = progressDialog
        if (null == tempProgressDialog) {
            // On first show the dialog is non-cancelable and indeterminate; setContentView comes
            // after show() so the custom layout replaces the content ProgressDialog sets up when
            // it is first shown.
            progressDialog = ProgressDialog(this).apply {
                this.setCancelable(false)
                isIndeterminate = true
                show()
                val dialog = this
                dialog.setContentView(R.layout.progress_dialog)
            }
        } else {
            // Later shows reuse the dialog that already holds the custom layout.
            tempProgressDialog.show()
        }
    }

    private fun hideProgressDialog() {
        val tempProgressDialog = progressDialog
        // Dismiss only when the dialog exists and is showing; null means it was never shown.
        if (null != tempProgressDialog && tempProgressDialog.isShowing)
            tempProgressDialog.dismiss()
    }
}
