/*
 * Unchecked exception that DfpRequesterProvider emits, carrying the error message, when a banner
 * ad fails to load.
 */
package de.caldetix.yana.ads.dfp.banners

class DfpAdvertisementFailedException(message: String) : RuntimeException(message)
