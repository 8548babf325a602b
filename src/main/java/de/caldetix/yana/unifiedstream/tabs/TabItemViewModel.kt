/*
 * Declares the sealed base type for every entry in the news tab bar.
 */
package de.caldetix.yana.unifiedstream.tabs

sealed class TabItemViewModel
