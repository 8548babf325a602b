/*
 * Profile re-select, which implements only the marker and triggers profileClicked.
 */
package de.caldetix.yana.unified_stream.tab

object BottomNavProfileReSelectIntention :
    BottomNavigationReSelectIntention
