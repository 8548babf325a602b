/*
 * Implements the survey session lifecycle by forwarding each call to the static IRLSession API and
 * logging it through Timber. Only initSession uses the injected collaborators: it passes the
 * wrapped Activity and a session identifier read from string resources. startSession and
 * terminateSession pass no arguments at all.
 */
package de.caldetix.yana.internal.providers.proxy;

import android.app.Activity;

import de.caldetix.yana.R;
import de.caldetix.yana.common.providers.interfaces.IInfonlineSurveySessionProvider;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.utils.Preconditions;
import de.peltezo.lib.IRLSession;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * See: IInfonlineSurveySessionProvider
 */
public final class InfonlineSurveySessionProvider implements IInfonlineSurveySessionProvider {
    //region Fields

    private final IWrapper<Activity> mActivity;
    private final IResourceProvider mResourceProvider;

    //endregion

    //region Constructors

    @Inject
    public InfonlineSurveySessionProvider(final IWrapper<Activity> activity, final IResourceProvider resourceProvider) {
        mActivity = Preconditions.get(activity);
        mResourceProvider = Preconditions.get(resourceProvider);
    }

    //endregion

    //region Public Methods

    @Override
    public void initSession() {
        Timber.i("Initializing Infonline Survey Session.");
        // The Activity is taken from the wrapper at the moment of the call, not in the
        // constructor, and the session id comes from the infonline_session_id string resource.
        IRLSession.initIRLSession(mActivity.provide(), mResourceProvider.getString(R.string.infonline_session_id));
    }

    @Override
    public void startSession() {
        Timber.i("Starting Infonline Survey Session.");
        IRLSession.startSession();
    }

    @Override
    public void terminateSession() {
        Timber.i("Terminating Infonline Survey Session.");
        IRLSession.terminateSession();
    }

    //endregion
}
