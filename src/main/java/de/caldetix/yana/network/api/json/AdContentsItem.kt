/*
 * A single shared ContentsItem instance with no data of its own.
 */
package de.caldetix.yana.network.api.json

object AdContentsItem : ContentsItem()
