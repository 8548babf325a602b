/*
 * Shared request block that accepts a PixelRequest2 and leaves it unchanged.
 */
package com.zendevia.datatracking

import com.zendevia.datatracking.internal.request.PixelRequest2

internal object NoOpPixelRequestBlock: (PixelRequest2) -> Unit {
    override fun invoke(pixelRequest: PixelRequest2) {
        // no op
    }
}
