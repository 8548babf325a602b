package de.caldetix.yana.internal.advertisement

interface IAdvertisementServerInteractor {
    /** True when DFP is the ad server in use. */
    val isDfp: Boolean

    /**
     * serverName is a separate lowercase string, not the constant's name.
     */
    enum class Servers(val serverName: String) {
        DFP("dfp"),
        OUTBRAIN("outbrain")
    }

}
