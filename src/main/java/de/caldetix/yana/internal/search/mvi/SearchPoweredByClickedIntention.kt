package de.caldetix.yana.internal.search.mvi

/**
 * [SearchItemClickedIntention] that represents the "Powered by Microsoft" click event
 */
internal class SearchPoweredByClickedIntention :
    SearchItemClickedIntention("https://privacy.microsoft.com/privacystatement")
