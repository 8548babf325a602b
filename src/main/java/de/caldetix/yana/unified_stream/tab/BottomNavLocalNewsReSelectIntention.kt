/*
 * Re-select marker that is also a GoToFirstCardIntention built with "local".
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.mynews.mvi.GoToFirstCardIntention

object BottomNavLocalNewsReSelectIntention :
    GoToFirstCardIntention("local"),
    BottomNavigationReSelectIntention
