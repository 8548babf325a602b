package ads.mediation

/**
 * Data class holding programmatic information.
 */
data class ProgrammaticInfo(
        val advertiserId: String?,
        val auctionId: String?,
        val buyerId: String?,
        val campaignId: String?,
        val creativeId: String?,
        val dealId: String?,
        val dspId: String?,
        val publisherId: String?,
        val clearedPricePublisherCurrency: String?,
        val publisherCurrencyCode: String?,
        val externalDealId: String?)
