/*
 * A memberless marker, not sealed, that re-select objects combine with other intention types.
 */
package de.caldetix.yana.unified_stream.tab

interface BottomNavigationReSelectIntention
