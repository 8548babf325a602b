package de.caldetix.yana.internal.services;

/**
 * The activity callbacks with empty bodies; the older copy of the app's lifecycle observers extends
 * it under this name.
 */
public abstract class ActivityLifecycleBase
        extends de.caldetix.yana.common.services.ActivityLifecycleBase {
}
