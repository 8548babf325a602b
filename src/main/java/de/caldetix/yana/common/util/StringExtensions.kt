package de.caldetix.yana.common.util

import java.util.Locale

/**
 * The first letter upper case, the rest lower case: "PROFILE" gives "Profile".
 */
val String.capitalized: String
    get() = lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }

/**
 * Every word capitalized: "TOP NEWS" gives "Top News".
 */
val String.capitalizedAll: String
    get() = split(" ").joinToString(" ") { it.capitalized }

@JvmName("capitalizedOf")
fun String.getCapitalized(): String = capitalized

@JvmName("capitalizedAllOf")
fun String.getCapitalizedAll(): String = capitalizedAll
