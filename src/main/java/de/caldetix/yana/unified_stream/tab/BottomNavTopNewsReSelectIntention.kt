/*
 * Re-select marker that also passes TopNewsGoToFirstIntention type filters and triggers
 * topNewsClicked.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.topnews.mvi.TopNewsGoToFirstIntention

object BottomNavTopNewsReSelectIntention :
    BottomNavigationReSelectIntention,
    TopNewsGoToFirstIntention
