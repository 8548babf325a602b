package de.caldetix.yana.discover.mvi

/**
 * DiscoverSection that represents which section of discover screen the intention is sent from.
 * @property RECOMMENDED represents recommended items.
 * @property CUSTOM_COLLECTIONS represents the collection that user chooses.
 * @property TRENDING_KEYWORDS represents trending keywords.
 *
 */
enum class DiscoverSection {
    /**
     * Each constant maps to a stream type string in mapSectionToStreamType.
     */
    RECOMMENDED,
    CUSTOM_COLLECTIONS,
    TRENDING_KEYWORDS
}
