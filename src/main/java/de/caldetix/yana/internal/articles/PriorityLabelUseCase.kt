package de.caldetix.yana.internal.articles

/**
 * Picks the label an article card shows: a specific (priority) label is shown as breaking, else a
 * custom label as custom, else none.
 */
class PriorityLabelUseCase(specificLabel: CharSequence?, customLabel: CharSequence?) {

    val label: Label = when {
        !specificLabel.isNullOrEmpty() -> Label(specificLabel, Label.Style.Breaking)
        !customLabel.isNullOrEmpty() -> Label(customLabel, Label.Style.Custom)
        else -> Label()
    }

    data class Label(val text: CharSequence = "", val style: Style = Style.None) {

        val isNone: Boolean get() = style == Style.None
        val isBreaking: Boolean get() = style == Style.Breaking
        val isStandard: Boolean get() = style == Style.Standard
        val isCustom: Boolean get() = style == Style.Custom

        enum class Style { Breaking, Standard, Custom, None }
    }
}
