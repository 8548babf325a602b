package de.caldetix.yana.audiance.infonline;

/**
 * Interface for Infonline Survey Session, describes how the session of the survey is controlled.
 */
public interface IInfonlineSurveySessionProvider {

    /**
     * Defines the status of the infonline session. Possible states are INIT, START, TERMINATE
     * and UNSUPPORTED.
     */
    enum InfonlineStatus {
        /**
         * The states follow the session calls in order, INIT then START then TERMINATE;
         * UNSUPPORTED has no matching call.
         */
        INIT,
        START,
        TERMINATE,
        UNSUPPORTED
    }

    /**
     * Initializes the Session, this must be called before start.
     */
    void initSession();

    /**
     * Starts the Survey Session.
     */
    void startSession();

    /**
     * Terminates the Survey Session.
     */
    void terminateSession();
}
