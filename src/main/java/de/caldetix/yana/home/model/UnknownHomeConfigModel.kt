/*
 * Singleton fallback for unrecognized home types, whose order is always -1.
 */
package de.caldetix.yana.home.model

object UnknownHomeConfigModel : HomeConfigModel() {
    override val order: Int
        get() = -1
}
