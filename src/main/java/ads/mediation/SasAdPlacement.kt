/*
 * Ad placement identified by site, page and format ids.
 */
package ads.mediation

data class SasAdPlacement(
        val siteId: Long,
        val pageId: Long,
        val formatId: Long,
        val keywordTargeting: String?) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var displayLabel: String? = null
}
