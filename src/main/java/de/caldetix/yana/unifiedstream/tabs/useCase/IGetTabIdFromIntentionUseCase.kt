/*
 * Contract for mapping a MyNews initial intention to an optional tab id, called like a function
 * through invoke.
 */
package de.caldetix.yana.unifiedstream.tabs.useCase

import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention

interface IGetTabIdFromIntentionUseCase {
    operator fun invoke(it: MyNewsInitialIntention): Option<String>
}
