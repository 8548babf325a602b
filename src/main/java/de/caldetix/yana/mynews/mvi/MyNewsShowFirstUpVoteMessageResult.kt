/*
 * Singleton result that sets showFirstUpVoteMessage to a fresh OneShotValue and leaves other state
 * unchanged.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.OneShotValue

object MyNewsShowFirstUpVoteMessageResult : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(showFirstUpVoteMessage = OneShotValue(Unit))
}
