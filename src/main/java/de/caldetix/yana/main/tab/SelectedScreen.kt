package de.caldetix.yana.main.tab

/**
 * Possible navigated screens in the bottom navigation bar.
 */
enum class SelectedScreen {
    /**
     * TOP_NEWS is the default selection in HomeTabContainerFragmentReducer.
     */
    TOP_NEWS,
    MY_NEWS,
    DISCOVER,
    LOCAL_NEWS,
    PROFILE,
}
