package de.caldetix.yana.search.mvi

/**
 * Intention - search see here has been clicked.
 */
class SearchPoweredByClickedIntention : SearchItemClickedIntention("https://privacy.microsoft.com/privacystatement")
