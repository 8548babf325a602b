/*
 * Stateless singleton with no members; its identity alone carries the meaning.
 */
package de.caldetix.yana.unifiedstream.tabs

object BottomNavMyNewsReSelectIntention
