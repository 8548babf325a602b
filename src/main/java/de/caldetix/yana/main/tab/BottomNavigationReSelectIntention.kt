package de.caldetix.yana.main.tab

/**
 * Re-select tab intention.
 */
interface BottomNavigationReSelectIntention
