package de.caldetix.yana.legal.provider;

/** Provides the app with restart functionality. */
public interface IRestartAppProvider {

    /**
     * Restarts app.
     */
    void restartApp();
}
