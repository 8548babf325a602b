/*
 * Declares the three session lifecycle calls, and an enum naming those states plus an unsupported
 * one.
 */
package de.caldetix.yana.common.providers.interfaces;

public interface IInfonlineSurveySessionProvider {
    void initSession();
    void startSession();
    void terminateSession();

    enum InfonlineStatus {
        INIT,
        START,
        TERMINATE,
        UNSUPPORTED
    }
}
