package de.caldetix.yana.unified_stream.tab

/**
 * Will be reported when the bottom navigation my news tab item is re-selected.
 * You should optimally stay at the same context for instance use this to scroll to the top.
 */
object BottomNavMyNewsReSelectIntention : BottomNavigationReSelectIntention
