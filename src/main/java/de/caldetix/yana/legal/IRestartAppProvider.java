/*
 * Restart hook that LegalUserActionInteractor calls after a Crashlytics opt change.
 */
package de.caldetix.yana.legal;

public interface IRestartAppProvider {
    void restartApp();
}
