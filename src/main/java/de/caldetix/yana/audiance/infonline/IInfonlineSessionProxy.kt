package de.caldetix.yana.audiance.infonline

/**
 * Maps events to infonline tracking
 */
interface IInfonlineSessionProxy {

    /**
     * InfonlineSessionProxy and NoInfonlineSessionProxy implement every method of this interface
     * as a no-op.
     */
    fun startSession(offerId: String, baseUrl: String)

    fun terminateSession()

    /**
     * Initializes IOL Session
     *
     * @return Unit
     */
    fun initIOLSession()

    /**
     * Sends all logged events to the server
     *
     * @return Unit
     */
    fun sendLoggedEvents()

    /**
     * Logs that a view appeared
     *
     * @return Unit
     */
    fun logViewAppearedEvent(category: String, label: String?)

    /**
     * Handles onActivityStart
     *
     * @return Unit
     */
    fun onActivityStart()
    /**
     * Handles onActivityStop
     *
     * @return Unit
     */
    fun onActivityStop()
}
