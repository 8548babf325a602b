package de.caldetix.yana.audiance.infonline;

import android.app.Activity;

import de.caldetix.yana.audiance.R;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.utils.Preconditions;
import de.peltezo.lib.IRLSession;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Provider for the Infonline Survey Session.
 */
public final class InfonlineSurveySessionProvider implements IInfonlineSurveySessionProvider {

    /**
     * Kept wrapped, so the activity is only read when initSession runs, not at construction.
     */
    private final IWrapper<Activity> mActivity;

    private final IResourceProvider mResourceProvider;

    /**
     * InfonlineSurveySessionProvider Constructor.
     *
     * @param activity         The Activity for which we create the session.
     * @param resourceProvider The provider of the offer identifier.
     */
    @Inject
    public InfonlineSurveySessionProvider(final IWrapper<Activity> activity,
                                          final IResourceProvider resourceProvider) {
        Preconditions.get(activity);
        mActivity = activity;
        Preconditions.get(resourceProvider);
        mResourceProvider = resourceProvider;
    }

    /**
     * Initializes the Session, this must be called before start.
     */
    @Override
    public void initSession() {
        Timber.i("Initializing Infonline Survey Session.");
        // The activity is unwrapped and the offer identifier looked up from resources at this
        // point, on every init.
        IRLSession.initIRLSession(mActivity.provide(),
                                  mResourceProvider.getString(R.string.infonline_offer_identifier));
    }

    /**
     * Starts the Session.
     */
    @Override
    public void startSession() {
        Timber.i("Starting Infonline Survey Session.");
        // Acts on the library's static session, not on this instance's activity or resources;
        // initSession must have run first.
        IRLSession.startSession();
    }

    /**
     * Terminates the Session.
     */
    @Override
    public void terminateSession() {
        Timber.i("Terminating Infonline Survey Session.");
        // Also a static session call; it uses neither field of this instance.
        IRLSession.terminateSession();
    }
}
