/*
 * Holds a title and an optional subtitle for one settings menu item.
 */
package settings

data class SettingsMenuItemData(
    val title: String,
    val subtitle: String?
)
