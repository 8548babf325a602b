/*
 * Maps every disable-edit-mode intention to a result that turns edit mode off and shows the edit
 * button. It keeps no state and has no dependencies.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor

import de.caldetix.yana.internal.readitlater.mvi.ButtonVisibleState
import de.caldetix.yana.internal.readitlater.mvi.DisableEditModeIntention
import de.caldetix.yana.internal.readitlater.mvi.EditModeChangeResult
import de.caldetix.yana.internal.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class DisabledEditModeProcessor @Inject constructor(
) : IProcessor<ReadItLaterResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ReadItLaterResult> =
            intentions.ofType(DisableEditModeIntention::class.java)
                .map<ReadItLaterResult> {
                    // Unlike the enabling path, this never reads the selected-article cache, so
                    // the button is EDIT whatever is selected.
                    EditModeChangeResult(
                        editModeEnabled = false, buttonState = ButtonVisibleState.EDIT)
                }
}
