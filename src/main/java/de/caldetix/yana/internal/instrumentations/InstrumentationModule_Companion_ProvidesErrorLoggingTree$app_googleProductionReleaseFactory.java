/*
 * Builds the CompositeLoggingTree by passing a lazily resolved Crashlytics reporting tree and the
 * current feature flags to the module's companion. The reporting-tree provider is wrapped rather
 * than called, so the tree is only constructed if the module code asks the Lazy for it. A null
 * result from the module is rejected.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.instrumentation.CrashlyticsReportingTree;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;

import javax.inject.Provider;

public final class InstrumentationModule_Companion_ProvidesErrorLoggingTree$app_googleProductionReleaseFactory implements Factory<CompositeLoggingTree> {
  private final Provider<CrashlyticsReportingTree> firebaseReportingTreeProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  public InstrumentationModule_Companion_ProvidesErrorLoggingTree$app_googleProductionReleaseFactory(
      Provider<CrashlyticsReportingTree> firebaseReportingTreeProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    this.firebaseReportingTreeProvider = firebaseReportingTreeProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public CompositeLoggingTree get() {
    // DoubleCheck.lazy calls the wrapped provider at most once per Lazy. Because a new Lazy is
    // created on each get() call, that caching lasts only for the tree produced by this call.
    return providesErrorLoggingTree$app_googleProductionRelease(DoubleCheck.lazy(firebaseReportingTreeProvider), featureFlagsProvider.get());
  }

  public static InstrumentationModule_Companion_ProvidesErrorLoggingTree$app_googleProductionReleaseFactory create(
      Provider<CrashlyticsReportingTree> firebaseReportingTreeProvider,
      Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    return new InstrumentationModule_Companion_ProvidesErrorLoggingTree$app_googleProductionReleaseFactory(firebaseReportingTreeProvider, featureFlagsProvider);
  }

  public static CompositeLoggingTree providesErrorLoggingTree$app_googleProductionRelease(
      Lazy<CrashlyticsReportingTree> firebaseReportingTree, IFeatureFlagsProvider featureFlags) {
    // Throws a NullPointerException when the module returns null, instead of letting null be
    // injected.
    return Preconditions.checkNotNullFromProvides(InstrumentationModule.Companion.providesErrorLoggingTree$app_googleProductionRelease(firebaseReportingTree, featureFlags));
  }
}
