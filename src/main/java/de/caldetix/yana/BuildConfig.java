package de.caldetix.yana;

public final class BuildConfig {
  public static final Boolean ADJUST_ENABLED = false;

  /**
   * Enables/disables automatic onboarding for local news.
   */
  public static final Boolean AUTO_ONBOARDING_LOCAL_NEWS = false;

  public static final Boolean DEBUG_SETTINGS_ENABLED =false;

  public static final Boolean FIREBASE_NON_FATAL_REPORTING_ENABLED =true;

  /**
   * Enables/Disables the Samsung breaking news notifications.
   */
  public static final Boolean SAMSUNG_BREAKING_NEWS_ENABLED = DEBUG_SETTINGS_ENABLED;
}
