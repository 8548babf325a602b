/*
 * Lists the five home tabs a screen-selection result can mark as selected.
 */
package de.caldetix.yana.unified_stream.tab

enum class SelectedScreen {
    TOP_NEWS, MY_NEWS, DISCOVER, LOCAL_NEWS, PROFILE
}
