package de.caldetix.yana.audiance

/**
 * Consent can be set from the raw Comscore string or from a plain allow or deny flag.
 */
interface IComscoreSessionProvider {

    /**
     * Sets an User Consent in Comscore
     * @param consent as string.
     */
    fun setUserConsent(consent: String)

    /**
     * Decides if the user can be tracked in advertisement "Comscore"
     * @param enable - whether user can be tracked.
     */
    fun setupUserConsent(enable: Boolean)

    /**
     * Starts a Comscore session.
     */
    fun startSession()

    /**
     * Stops a Comscore session.
     */
    fun stopSession()
}
