package de.caldetix.yana.unified_stream.tab

/**
 * The My News tab item view model
 */
data class MyNewsTabItemViewModel(
    val title: String,
    private val shouldShowMarker: Boolean = false
) : TabItemViewModel()
