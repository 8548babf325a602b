package de.caldetix.yana.unifiedstream.tabs

/**
 * The view model for representing a tab item.
 *
 * @param title             The title of the tab
 * @param shouldShowMarker  Indicates if the marker should be visible on the tab
 */
class MyNewsTabItemViewModel(
    val title: String,
    private val shouldShowMarker: Boolean = false
) : TabItemViewModel() {
    /**
     * Two tabs with the same title but different marker visibility are unequal, so a marker change
     * registers as a changed item.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is MyNewsTabItemViewModel -> false
        title != other.title -> false
        shouldShowMarker != other.shouldShowMarker -> false
        else -> true
    }

    /**
     * Consistent with equals: for title hash h, the result is 31h, plus 1 when the marker shows.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + if (shouldShowMarker) 1 else 0
        return result
    }

    override fun toString() = "MyNewsTabItemViewModel(title=$title, shouldShowMarker=$shouldShowMarker)"
}
