/*
 * Implements the consent view by waiting for the synced view and delegating each call to case
 * along with the timeout flag.
 */
package de.caldetix.yana.userconsent

class SyncedView(sync: Sync<IConsent.View>,
                 private val progress: Progress,
                 val case: Case)
    :
        IConsent.View {

    private val synced by sync

    override val hasOptions
        = synced.flatMap { (item, timedOut) -> case.hasOptions(item, timedOut) }

    override val agreed
        = synced.flatMap { (item, timedOut) -> case.agreed(item, timedOut) }

    /**
     * The progress call in apply runs immediately when show() is invoked, not on subscription. The
     * progress dialog is dismissed before case.show runs.
     */
    override fun show(show: Boolean)
        = progress
            .apply { show(show) }
            .waitSomeTime(synced)
            .flatMapCompletable { (item, timedOut) ->
                progress.show(false)
                case.show(show, item, timedOut)
            }

    override fun showOptions()
        = synced.flatMapCompletable { (item, timedOut) -> case.showOptions(item, timedOut) }
}
