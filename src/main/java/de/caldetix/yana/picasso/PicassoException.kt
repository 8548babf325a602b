/*
 * Unchecked error carrying only a message; failed image loads report it to subscribers.
 */
package de.caldetix.yana.picasso

class PicassoException(message: String) : RuntimeException(message)
