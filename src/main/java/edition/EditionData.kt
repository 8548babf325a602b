/*
 * One edition entry in the UI state's results, with selection flag.
 */
package edition

data class EditionData(
    val locale: String,
    val isSelected: Boolean,
    val countryName: String,
    val language: String,
)
