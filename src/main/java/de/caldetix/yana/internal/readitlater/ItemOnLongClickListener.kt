/*
 * Callback for a long press on a list item of type T.
 */
package de.caldetix.yana.internal.readitlater

interface ItemOnLongClickListener<in T> { fun onLongClick(item: T) }
