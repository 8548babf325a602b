/*
 * Immutable holder of a domain and its DSA parameter list, with a fixed-name toString.
 */
package sas.transparency

/**
 * DSA transparency parameters.
 */
data class DsaTransparency(
    val domain: String,
    val dsaParams: List<String>
) {
    override fun toString(): String =
        "SASDigitalServiceActConfigTransparency(domain=$domain, dsaParams=$dsaParams)"
}
