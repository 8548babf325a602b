/*
 * Reports the user as new while the stored preference date is absent or still in the future, the
 * same test ABTestIsNewUserCase uses.
 */
package de.caldetix.yana.abtest

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider

import java.util.Date

class ABTestIsNewUserProvider(private val prefs: IPreferenceProvider): IABTestIsNewUserProvider {

    override val newUser: Boolean
        get() {
            val abTestIsNewUserDate = prefs.abTestIsNewUserDate
            return abTestIsNewUserDate == null || Date().compareTo(abTestIsNewUserDate) < 0
        }
}
