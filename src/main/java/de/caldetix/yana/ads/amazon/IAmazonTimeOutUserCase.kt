/*
 * Contract returning the Amazon request timeout, in milliseconds, for an ad unit.
 */
package de.caldetix.yana.ads.amazon

interface IAmazonTimeOutUserCase {

    operator fun invoke(adUnit: String): Long
}
