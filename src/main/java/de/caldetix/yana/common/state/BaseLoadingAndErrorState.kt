package de.caldetix.yana.common.state

import de.caldetix.yana.mvi.State

/**
 * Base MVI State
 */
abstract class BaseLoadingAndErrorState : State()
