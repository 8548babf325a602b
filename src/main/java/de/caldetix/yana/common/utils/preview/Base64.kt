package de.caldetix.yana.common.utils.preview

/**
 * A wrapper class for actually indicating that the content is a base64 encoded string.
 */
data class Base64(val content: String)
