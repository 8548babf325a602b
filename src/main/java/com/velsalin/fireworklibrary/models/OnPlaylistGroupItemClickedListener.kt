/*
 * Declares a click callback taking a position, key and name and returning a Boolean.
 */
package com.velsalin.fireworklibrary.models

interface OnPlaylistGroupItemClickedListener {
    fun onItemClicked(position: Int, key: String, name: String) : Boolean
}
