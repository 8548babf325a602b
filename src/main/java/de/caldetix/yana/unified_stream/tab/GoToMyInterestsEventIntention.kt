package de.caldetix.yana.unified_stream.tab

/**
 * Will be triggered when the user wants to go to his/her interests
 */
object GoToMyInterestsEventIntention
