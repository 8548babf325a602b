/*
 * Local news tab select, mapped to localNewsClicked and the LOCALNEWS screen.
 */
package de.caldetix.yana.unified_stream.tab

object BottomNavLocalNewsSelectIntention :
    BottomNavigationSelectIntention()
