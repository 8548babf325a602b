/*
 * A single object that passes both the re-select filter and DiscoverGoToFirstIntention filters.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.discover.mvi.DiscoverGoToFirstIntention

object BottomNavDiscoverReSelectIntention :
    BottomNavigationReSelectIntention,
    DiscoverGoToFirstIntention
