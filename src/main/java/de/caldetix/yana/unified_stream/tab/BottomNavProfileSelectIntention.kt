/*
 * Profile tab select, mapped to profileClicked and the PROFILE screen.
 */
package de.caldetix.yana.unified_stream.tab

object BottomNavProfileSelectIntention :
    BottomNavigationSelectIntention()
