/*
 * Top news tab select, mapped to topNewsClicked and the TOPNEWS screen.
 */
package de.caldetix.yana.unified_stream.tab

object BottomNavTopNewsSelectIntention :
    BottomNavigationSelectIntention()
