/*
 * Maps an IntentImmutable to a String through IntentImmutableAndroidUtils.getDataOrDefault as an
 * RxJava 1 Func1. That helper decides which fallback value is returned.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils

import rx.functions.Func1

internal object HomeActivityViewModelSubscribeToData38 : Func1<IntentImmutable, String> {

    override fun call(intent: IntentImmutable): String = IntentImmutableAndroidUtils.getDataOrDefault(intent)

}
