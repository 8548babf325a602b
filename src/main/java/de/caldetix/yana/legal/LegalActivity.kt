package de.caldetix.yana.legal

import android.os.Bundle
import android.view.MenuItem
import de.caldetix.yana.ui.base.BaseActivity
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

/**
 * The LegalActivity class.
 */
class LegalActivity : BaseActivity() {

    /**
     * The view model we are going to bind the view to.
     */
    @Inject
    override lateinit var viewModel: LegalActivityViewModel

    /**
     * The onCreate method.
     * @param savedInstanceState The saved instance state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.legal_activity)
        viewModel.setupActionBar()
    }

    /**
     * Nothing to bind; the view model has no streams.
     */
    override fun onBind(subscription: CompositeSubscription) {
        // do nothing
    }

    /**
     * Goes back when the home button of the actionbar is pressed.
     *
     * @param item      App icon menuItem
     * @return          Whether the item was handled
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Unlike BaseActivity, which finishes on home, this goes through onBackPressed, so a
        // fragment on the back stack is popped before the activity closes.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
