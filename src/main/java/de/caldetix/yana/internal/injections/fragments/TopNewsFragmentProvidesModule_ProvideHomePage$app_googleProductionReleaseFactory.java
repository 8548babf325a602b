/*
 * Supplies the IHomeNavigationInteractor.HomePage value by asking TopNewsFragmentProvidesModule
 * for it on each get(). There are no dependencies, so the module alone decides the page. A null
 * answer is rejected with a NullPointerException.
 */
package de.caldetix.yana.internal.injections.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor;

public final class TopNewsFragmentProvidesModule_ProvideHomePage$app_googleProductionReleaseFactory implements Factory<IHomeNavigationInteractor.HomePage> {
    private final TopNewsFragmentProvidesModule module;

    public TopNewsFragmentProvidesModule_ProvideHomePage$app_googleProductionReleaseFactory(TopNewsFragmentProvidesModule module) {
        this.module = module;
    }

    @Override public IHomeNavigationInteractor.HomePage get() {
        // Routes through the static helper, so instance and static callers share the same null
        // check.
        return provideHomePage$app_googleProductionRelease(module);
    }

    public static TopNewsFragmentProvidesModule_ProvideHomePage$app_googleProductionReleaseFactory create(TopNewsFragmentProvidesModule module) {
        return new TopNewsFragmentProvidesModule_ProvideHomePage$app_googleProductionReleaseFactory(module);
    }

    public static IHomeNavigationInteractor.HomePage provideHomePage$app_googleProductionRelease(TopNewsFragmentProvidesModule instance) {
        // The module method takes no arguments; its result is checked but not cached.
        return Preconditions.checkNotNull(instance.provideHomePage$app_googleProductionRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
