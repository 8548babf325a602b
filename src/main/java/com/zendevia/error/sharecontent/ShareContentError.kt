/*
 * Sealed share failures for an empty share URL or a failed share, each with a default message
 * text.
 */
package com.zendevia.error.sharecontent

import com.zendevia.error.FwError

sealed interface ShareContentError : FwError {
    val message: String

    data class EmptyShareUrl(
        override val message: String = "Share url is empty",
    ) : ShareContentError

    data class SharingFailed(
        override val message: String = "Failed to share feed item",
    ) : ShareContentError
}
