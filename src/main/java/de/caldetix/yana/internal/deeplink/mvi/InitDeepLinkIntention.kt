/*
 * A singleton intention with no data, identified by its type alone.
 */
package de.caldetix.yana.internal.deeplink.mvi

object InitDeepLinkIntention
