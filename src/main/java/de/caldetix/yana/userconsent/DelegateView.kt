package de.caldetix.yana.userconsent

import android.app.Activity
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.providers.IBuildConfigProvider
import io.reactivex.subjects.PublishSubject

/**
 * The delegate which supports the [de.caldetix.yana.userconsent.IConsent]
 * interface and creates new instance of [SourcePointView] on views' state reset
 */
class DelegateView(
    private val activity: () -> Activity,
    private val user: () -> User,
    private val build: IBuildConfigProvider,
    private val consentTriggerProvider: ConsentTriggerProvider
) : View() {

    /**
     * Holds current [SourcePointView] instance
     */
    private var consent = getNewInstance()
    /**
     * The base view's subject, which outlives every [SourcePointView]: each new instance forwards
     * its agreements to it, so subscribers keep receiving them after dispose.
     */
    override val agreed: PublishSubject<Boolean> = super.agreed
    /**
     * Context is resolved lazily through the lambda, so a recreated activity is used.
     */
    override val data: PrefData = PrefData(activity)

    override fun show(visible: Boolean) = consent.show(visible)

    override fun showOptions() = consent.showOptions()

    /**
     * Disposes the current view and immediately builds a fresh one, so show and showOptions keep
     * working after dispose.
     */
    override fun dispose() {
        consent.dispose()
        consent = getNewInstance()
    }

    /**
     * Accepts [Activity] as dependency to use it
     * continuously after its recreate
     */
    private fun getNewInstance(): SourcePointView {
        // The config is read again for every new instance.
        return SourcePointView(activity, user, build.getSourcePointConfig(), consentTriggerProvider)
            .also { view -> view.agreed.subscribe { agree(it) } }
    }
}
