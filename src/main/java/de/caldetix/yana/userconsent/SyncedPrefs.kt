/*
 * Implements the consent model by passing the synced Prefs and timeout flag to case for need
 * checks and resets.
 */
package de.caldetix.yana.userconsent

class SyncedPrefs(sync: Sync<Prefs>,
                  val case: Case)
    :
        IConsent.Model {

    private val synced by sync

    override val needed
        = synced.flatMap { (item, timedOut) -> case.needed(item, timedOut) }

    override fun reset()
        = synced.flatMapCompletable { (item, timedOut) -> case.reset(item, timedOut) }
}
