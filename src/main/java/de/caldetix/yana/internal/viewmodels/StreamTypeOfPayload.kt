/*
 * Extracts the type string of a stream payload's model by reading payload.model.type directly,
 * with no fallback value.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.internal.stream.StreamActivityPayload

import rx.functions.Func1

internal object StreamTypeOfPayload : Func1<StreamActivityPayload, String> {
    override fun call(payload: StreamActivityPayload) = payload.model.type
}
