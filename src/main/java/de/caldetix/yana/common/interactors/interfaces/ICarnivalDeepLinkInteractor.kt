package de.caldetix.yana.common.interactors.interfaces

/**
 * Both methods receive the raw deeplink url as a plain string.
 */
interface ICarnivalDeepLinkInteractor {

    /**
     * Identifies deeplink as Carnival deeplink.
     */
    fun issuedByCarnival(url: String): Boolean

    /**
     * Returns the intent flags to use for the given deeplink, based on [flags].
     */
    fun intentFlagsForBackKeyUseCase(url: String, flags: Int = 0): Int

}
