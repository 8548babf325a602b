/*
 * Shared request block that accepts a NabooRequest2 and leaves it unchanged.
 */
package com.zendevia.datatracking

import com.zendevia.datatracking.internal.request.NabooRequest2

internal object NoOpNabooRequestBlock: (NabooRequest2) -> Unit {
    override fun invoke(nabooRequest: NabooRequest2) {
        // no op
    }
}
