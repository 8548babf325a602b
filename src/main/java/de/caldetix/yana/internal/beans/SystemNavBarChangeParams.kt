/*
 * Carries a system navigation bar visibility value and the current stream position.
 */
package de.caldetix.yana.internal.beans

data class SystemNavBarChangeParams(private val visibility: Int, val currentStreamPosition: Int)
