package de.caldetix.yana.internal.providers;

import de.caldetix.yana.BuildConfig;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;

/**
 * The app's features. The build-time flags come from BuildConfig. No app store update
 * service is configured, so that feature is off; links open in the app's own browser.
 */
public final class FeatureFlagsProvider implements IFeatureFlagsProvider {

    @Override
    public boolean getAutoOnboardingLocalNews() {
        return BuildConfig.AUTO_ONBOARDING_LOCAL_NEWS;
    }

    @Override
    public boolean isAutoUpdateFeatureEnabled() {
        return false;
    }

    @Override
    public boolean isCmpEnabled() {
        return true;
    }

    @Override
    public boolean isCustomTabEnabled() {
        return false;
    }

    @Override
    public boolean isDebugSettingsEnabled() {
        return BuildConfig.DEBUG_SETTINGS_ENABLED;
    }

    @Override
    public boolean isFirebaseNonFatalReportingEnabled() {
        return BuildConfig.FIREBASE_NON_FATAL_REPORTING_ENABLED;
    }

    @Override
    public boolean isUserAgreementDisclaimerEnabled() {
        return true;
    }
}
