package de.caldetix.yana.profile.mvi.processor

/**
 * Joins with ", ", so ["a", "b"] gives "a, b". An empty result becomes null.
 */
fun List<String>.getFormatted(): String? = joinToString()
    .run {
        if (isNotEmpty()) {
            this
        } else {
            null
        }
    }
