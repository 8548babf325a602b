/*
 * Declares three session calls, init, start and terminate, plus a status enum holding those three
 * and UNSUPPORTED.
 */
package de.caldetix.yana.internal.providers.interfaces;

public interface IInfonlineSurveySessionProvider
{
    void initSession();
    void startSession();
    void terminateSession();

    enum InfonlineStatus
    {
        INIT,
        START,
        TERMINATE,
        UNSUPPORTED
    }
}
