/*
 * Callback for a tap on a list item of type T.
 */
package de.caldetix.yana.internal.readitlater

interface ItemOnClickListener<in T> { fun onClick(item: T) }
