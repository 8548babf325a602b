/*
 * Sealed, so a when over its subclasses needs no else branch.
 */
package de.caldetix.yana.unified_stream.tab

sealed class BottomNavigationSelectIntention
