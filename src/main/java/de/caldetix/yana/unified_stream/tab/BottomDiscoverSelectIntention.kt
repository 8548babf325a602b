/*
 * Discover tab select, mapped to discoverClicked and the DISCOVER screen.
 */
package de.caldetix.yana.unified_stream.tab

object BottomDiscoverSelectIntention :
    BottomNavigationSelectIntention()
