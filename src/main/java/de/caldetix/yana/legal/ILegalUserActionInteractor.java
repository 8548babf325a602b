package de.caldetix.yana.legal;

import rx.Observable;

/**
 * Interactor to deal with user actions when expecting opting in / out.
 */
public interface ILegalUserActionInteractor {
    /**
     * Handle the URLs sent from the legal screen when an user decides to
     * opt in or opt out of a certain tracking concern. This method receives
     * a type of URL label, which will trigger to handle the given label.
     * E.g. for an URL like upday://optout/crashlytics, crashlytics
     * will be the tracking concern.
     * @param urlLabel the URL label sent from the legal screen.
     */
    void handleAnalyticsOptingUrls(String urlLabel);

    /**
     * Observer which notifies when the toast with the given message
     * needs to be shown.
     *
     * @return a stream notifying when to show the toast message.
     */
    Observable<String> showToastOnceAndStream();
}
