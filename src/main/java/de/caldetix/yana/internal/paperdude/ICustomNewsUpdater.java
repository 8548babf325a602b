package de.caldetix.yana.internal.paperdude;

/**
 * My news is updated only once category onboarding is done, not on every call.
 */
public interface ICustomNewsUpdater {

    /**
     Fetches the widget configuration and then updates top news and my news content.
     */
    void updateCustomNews();
}
