/*
 * Reduces PrivacyResult values into PrivacyState through BaseReducer, which is given the
 * dispatcher, store and schedulers.
 */
package de.caldetix.yana.profile.privacy.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

internal class PrivacyReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<PrivacyResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<PrivacyState, PrivacyResult>(intentionDispatcher, stateStore, schedulers) {

    /**
     * Starts with finish empty until a FinishResult arrives.
     */
    override fun getDefaultState() = PrivacyState()
}
