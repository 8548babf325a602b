/*
 * Invoked with the choice the user made in a dialog.
 */
package de.caldetix.yana.internal.interactors.dialog

import de.caldetix.yana.internal.providers.DialogChoice

interface IComScoreConsentUsecase {
    @Suppress("FunctionName")
    operator fun invoke(choice: DialogChoice)
}
