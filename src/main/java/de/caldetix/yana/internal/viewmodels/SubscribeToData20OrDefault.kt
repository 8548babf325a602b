/*
 * Unwraps an optional Boolean with orDefault, handing it SubscribeToData20False, which supplies
 * false, as the fallback.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.functions.Function

internal object SubscribeToData20OrDefault : Function<Option<Boolean>, Boolean> {
    override fun apply(p: Option<Boolean>) = p.orDefault(SubscribeToData20False)
}
