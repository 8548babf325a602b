/*
 * Turns the auto-onboarding view on screen into a signal: waitForResponse emits Unit for each
 * answer from a visible view, or emits a single Unit at once when the view is hidden or missing.
 */
package de.caldetix.yana.internal.interactors

import android.app.Activity
import de.caldetix.yana.R
import de.caldetix.yana.common.interactors.interfaces.IAutoOnboardingViewInteractor
import de.caldetix.yana.common.utils.kotlin.isVisible
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.ui.views.AutoOnboardingView
import de.caldetix.yana.internal.utils.option.Option
import io.reactivex.Observable
import javax.inject.Inject

class AutoOnboardingViewInteractor @Inject constructor(
    private val activity: IWrapper<Activity>
) : IAutoOnboardingViewInteractor {

    override fun waitForResponse(): Observable<Unit> {
        // findViewById can return null. That case is handled the same as a hidden view, so callers
        // are not left waiting on a view that cannot respond.
        return Option.ofObj(activity.provide()
            .findViewById<AutoOnboardingView>(R.id.myNewsAutoOnboarding))
            .filter { it.isVisible() }
            .match(
                { it.responseStream.map { } },
                { Observable.just(Unit) }
            )
    }
}
