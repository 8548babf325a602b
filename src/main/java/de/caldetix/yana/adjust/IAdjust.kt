/*
 * Calls the app makes on Adjust; NoOpAdjust implements all as empty.
 */
package de.caldetix.yana.adjust

interface IAdjust {

    fun init()

    fun deeplinkOpened(url: String)

    fun pushToken(token: String)

    fun event(id: String)

    fun userId(userId: String)
}
