package de.caldetix.yana.internal.advertisement

interface IAdvertisementServerInteractor {
    /**
     * serverName is a separate lowercase string, not the constant's name.
     */
    enum class Servers(val serverName: String) {
        DFP("dfp")
    }

}
