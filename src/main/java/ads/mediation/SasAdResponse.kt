package ads.mediation

/**
 * Data class holding response content: the received ads and the no-ad URL.
 */
internal data class SasAdResponse(
        val ads: List<SasAd>,
        val noAdUrl: String?)
