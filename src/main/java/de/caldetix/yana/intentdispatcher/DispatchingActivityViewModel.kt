/*
 * Picks a screen from the launching intent's extras: the legal screen, the edition screen, or the
 * profile screen as the fallback. A missing intent or an intent without a matching true flag also
 * goes to the profile screen.
 */
package de.caldetix.yana.intentdispatcher

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.providers.IScreenNavigation
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.viewmodel.AbstractViewModel

import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

class DispatchingActivityViewModel @Inject constructor(
        private val screenNavigation: IScreenNavigation,
        schedulers: ISchedulerProvider
) : AbstractViewModel(schedulers, true) {

    fun dispatchIntent(intent: Option<IntentImmutable>) {
        intent.match({ launchFromIntent(it) }, { defaultAction() })
    }

    private fun launchFromIntent(intent: IntentImmutable) {
        when {
            // Checked first, so an intent with both flags true opens the legal screen.
            intent.containsTrue("onboarding_disclaimer") -> screenNavigation.openLegal()
            intent.containsTrue("edition") -> screenNavigation.openEdition()
            else -> defaultAction()
        }
    }

    private fun defaultAction() = screenNavigation.openMyProfile()

    /**
     * Only an extra equal to Boolean true counts; a missing extra, false or any other value yields
     * false.
     */
    private fun IntentImmutable.containsTrue(key: String)
        = this.extra(key).filter { it == true }.isSome

    override fun subscribeToData(s: CompositeSubscription) {
        // On purpose left empty
    }
}
