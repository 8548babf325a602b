/*
 * Maps a list index to twice its value, so 3 gives 6.
 */
package de.caldetix.yana.discover.ui

object IndexTimesTwo : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return 2 * index
    }
}
