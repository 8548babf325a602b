/*
 * Pairs a parameter value with an optional qualifier, empty by default.
 */
package com.zendevia.di.parameter

internal data class DiParameter(
    val entry: Any,
    val qualifier: String = "",
)
