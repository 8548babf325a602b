package de.caldetix.yana.unifiedstream.tabs

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.update.ui.Update
import de.caldetix.yana.welcome.WelcomeState

/**
 * Data representation of the view's state.
 */
data class MainActivityViewState(
    val title: StateValue<Int> = StateValue.empty(),
    val screenState: StateValue<ScreenState> = StateValue.empty(),
    val deepLink: StateValue<Option<IntentImmutable>> = StateValue.empty(),
    val updateRequest: OneShotValue<Unit> = OneShotValue.empty(),
    val updateState: StateValue<Update.State> = StateValue.empty(),
    override val showWelcome: Boolean = true,
    val showWelcomeState: OneShotValue<Boolean> = OneShotValue(true),
    val showNotificationConsentIcon : StateValue<Boolean> = StateValue(false),
    val showNotificationConsent : OneShotValue<Boolean> = OneShotValue(false),
    val requestNotificationPermission : OneShotValue<Boolean> = OneShotValue(false)) : State(), WelcomeState {

    /**
     * Creates a new instance of the [MainActivityViewState] with the same values.
     */
    override fun restore(): State = copy()
}
