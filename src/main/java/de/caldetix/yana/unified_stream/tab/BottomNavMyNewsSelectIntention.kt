/*
 * My news tab select, mapped to myNewsClicked and the MYNEWS screen.
 */
package de.caldetix.yana.unified_stream.tab

object BottomNavMyNewsSelectIntention :
    BottomNavigationSelectIntention()
