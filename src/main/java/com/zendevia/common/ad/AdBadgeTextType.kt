/*
 * Maps ad badge kinds to their display strings.
 */
package com.zendevia.common.ad

enum class AdBadgeTextType(val value: String) {
    SPONSORED("Sponsored"),
    AD("Ad");

    companion object {
        /**
         * Exact, case-sensitive match on value; unknown strings return null.
         */
        fun from(string: String): AdBadgeTextType? {
            for (enumValue in AdBadgeTextType.values()) {
                if (enumValue.value == string) {
                    return enumValue
                }
            }
            return null
        }
    }
}
