package de.caldetix.yana.internal.providers.interfaces;

/**
 * Which features of the app are on.
 */
public interface IFeatureFlagsProvider {

    boolean getAutoOnboardingLocalNews();

    boolean isAutoUpdateFeatureEnabled();

    /**
     * Whether the consent management platform asks for the user's consent.
     */
    boolean isCmpEnabled();

    boolean isCustomTabEnabled();

    boolean isDebugSettingsEnabled();

    boolean isFirebaseNonFatalReportingEnabled();

    boolean isUserAgreementDisclaimerEnabled();
}
