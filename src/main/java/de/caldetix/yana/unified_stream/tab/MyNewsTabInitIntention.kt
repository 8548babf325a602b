package de.caldetix.yana.unified_stream.tab

/**
 * Either will or can be sent when the [MyNewsTabFragment] should init
 */
object MyNewsTabInitIntention
