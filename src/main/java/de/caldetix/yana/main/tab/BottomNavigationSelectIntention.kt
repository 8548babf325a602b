/*
 * Sealed base for the objects that ask to select one bottom-navigation tab.
 */
package de.caldetix.yana.main.tab

sealed class BottomNavigationSelectIntention
