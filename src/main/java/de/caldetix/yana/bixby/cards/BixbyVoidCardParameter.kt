/*
 * Input for cards that need no data; as an object, every use shares one instance.
 */
package de.caldetix.yana.bixby.cards

object BixbyVoidCardParameter: BixbyCardParameter()
