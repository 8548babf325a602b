/*
 * Holds a session's four credential strings and turns them into HTTP header maps. buildHeaders
 * starts from four fixed headers and merges in caller headers. isValid needs all four fields to be
 * non-empty. invalidToken gives an all-empty instance that fails that check.
 */
package com.zendevia.authentication

data class Token constructor(
    val authToken: String,
    val userAgent: String,
    val sessionId: String,
    val userId: String,
) {

    companion object {
        /**
         * A getter, so each read builds a new instance instead of sharing one.
         */
        val invalidToken: Token
            get() = Token("", "", "", "")

        private const val AUTHORIZATION_HEADER_KEY = "Authorization"
        private const val USER_AGENT_HEADER_KEY = "User-Agent"
        private const val ACCEPT_LANGUAGE_HEADER_KEY = "Accept-Language"
        private const val ACCEPT_LANGUAGE_HEADER_VALUE = "en-US"
        private const val SESSION_id_HEADER_KEY = "session_id"
    }

    fun buildHeaders(
        extraHeaders: Map<String, String> = emptyMap(),
        overwriteExistingHeaders: Boolean = false
    ): Map<String, String> {
        val headers = hashMapOf(
            ACCEPT_LANGUAGE_HEADER_KEY to ACCEPT_LANGUAGE_HEADER_VALUE,
            AUTHORIZATION_HEADER_KEY to authToken,
            USER_AGENT_HEADER_KEY to userAgent,
            SESSION_id_HEADER_KEY to sessionId,
        )

        // Example: if extraHeaders holds User-Agent and overwriteExistingHeaders is false, the
        // token's own user agent stays. If it is true, the caller's value replaces it. Keys not
        // already present are always added.
        extraHeaders.entries.forEach { (key, value) ->
            if (overwriteExistingHeaders || !headers.containsKey(key)) {
                headers[key] = value
            }
        }
        return headers
    }

    fun isValid(): Boolean {
        return (authToken.isNotEmpty() && userAgent.isNotEmpty() && sessionId.isNotEmpty() && userId.isNotEmpty())
    }

    override fun toString(): String {
        // userId is left out of this text, replacing the generated data-class form.
        return "authToken='$authToken', userAgent='$userAgent', sessionId='$sessionId'"
    }

}
