/*
 * Hosts the settings screen: the view model sets up the action bar and, on first creation,
 * receives any page carried by the launching intent.
 */
package de.caldetix.yana.activities

import android.os.Bundle
import android.view.MenuItem
import de.caldetix.yana.R
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.viewmodels.SettingsActivityViewModel
import de.caldetix.yana.ui.base.BaseActivity
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

class SettingsActivity : BaseActivity() {

    @Inject
    override lateinit var viewModel: SettingsActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        viewModel.setupActionBar()

        // This runs only on a fresh start, so a screen recreated with saved state does not reopen
        // the intent page.
        if (savedInstanceState == null) {
            IntentImmutableAndroidUtils
                    .from(intent)
                    .ifSome(viewModel::showIntentPage)
        }
    }

    override fun onBind(subscriptions: CompositeSubscription) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) arrow is treated as a back press, and all other items go to the base
        // class.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
