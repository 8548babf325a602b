/*
 * Message reporting an NTK change for one language.
 */
package de.caldetix.yana.internal.beans.cloud

/**
 * NTK Download Tickle message
 */
data class NtkTickleMessage(
        override val type: CmsMessageType,
        private val pid: PayloadId,
        val language: String) : CmsMessage  {
    companion object {
        /**
         * Fixes the type to NTK_AVAILABLE and builds the pid from an empty string.
         */
        fun create(language: String) = NtkTickleMessage(CmsMessageType.NTK_AVAILABLE, PayloadId.create(""), language)
    }
}
