package de.caldetix.yana.legal

import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.lookandfeel.IActionbarProvider
import de.caldetix.yana.viewmodel.AbstractViewModel
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

/**
 * The LegalActivityViewModel class.
 */
class LegalActivityViewModel @Inject constructor(
    private val actionbar: IActionbarProvider,
    schedulerProvider: ISchedulerProvider
) : AbstractViewModel(schedulerProvider, true) {

    /**
     * Subscribe to the properties streams
     * @param s The subscriptions
     */
    override fun subscribeToData(s: CompositeSubscription) {
        // do nothing
    }

    /**
     * Setup the actionbar
     */
    fun setupActionBar() {
        // The toolbar must be installed before the title and up flags can apply to it.
        actionbar.setToolbar(R.id.toolbar)
        actionbar.setDisplayShowTitleEnabled(true)
        // Home-as-up is handled in LegalActivity by going back.
        actionbar.setDisplayHomeAsUpEnabled(true)
    }
}
