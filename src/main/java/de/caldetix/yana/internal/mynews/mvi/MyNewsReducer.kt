/*
 * Turns each MyNewsResult into the next MyNewsState by letting the result reduce the previous
 * state itself, then logs the result and a summary of the previous and next states. The starting
 * state is a MyNewsState with all defaults, and the dispatcher, store and schedulers are only
 * passed on to BaseReducer.
 */
package de.caldetix.yana.internal.mynews.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

import timber.log.Timber

/** Reduces [MyNewsResult]s into the [MyNewsState] of the My News page. */
internal class MyNewsReducer @Inject constructor(intentionDispatcher: IIntentionDispatcher<MyNewsResult>,
                                                 stateStore: StateStore,
                                                 schedulers: ISchedulers)
    : BaseReducer<MyNewsState, MyNewsResult>(intentionDispatcher, stateStore, schedulers) {

    /** Retrieves the default state */
    override fun getDefaultState() = MyNewsState()

    /**
     * Reduces: [(MyNewsState, MyNewsResult) -> MyNewsState]
     */
    override fun reduceState(prevState: MyNewsState, result: MyNewsResult) =
        result.reduceState(prevState).apply {
            // Inside apply, unqualified names refer to the next state, and apply returns that
            // state unchanged, so the logging never alters the result.
            Timber.d("=> Result: $result")

            // The article count uses a safe call, so a null item list logs as null instead of
            // throwing.
            Timber.d(
                    "=> Prev State: #of articles: ${prevState.items.get()?.size}\n" +
                    "             select position: ${prevState.selectPosition.get(prevState)}\n" +
                    "             select id: ${prevState.selectId.get(prevState)}\n" +
                    "             selected position: ${prevState.selectedPosition}\n" +
                    "             selected id: ${prevState.selectedId}"
            )

            Timber.d(
                    "<= Next State: #of articles: ${items.get()?.size}\n" +
                    "             select position: ${selectPosition.get(this)}\n" +
                    "             select id: ${selectId.get(this)}\n" +
                    "             selected position: $selectedPosition\n" +
                    "             selected id: $selectedId"
            )
        }
}
