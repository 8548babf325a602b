/*
 * Builds the CompositeLoggingTree by giving InstrumentationModule.providesErrorLoggingTree a lazy
 * handle to the CrashlyticsReportingTree and the resolved IFeatureFlagsProvider. The reporting
 * tree is not created when get() runs. DoubleCheck.lazy wraps its provider, so the tree is built
 * on the first Lazy.get(), and that same instance is returned afterwards. The feature flags, by
 * contrast, are resolved eagerly on each get(). The module's result is null-checked before it is
 * returned.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.instrumentation.CrashlyticsReportingTree;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesErrorLoggingTreeFactory implements Factory<CompositeLoggingTree> {
  private final InstrumentationModule module;

  /**
   * Never read directly; it is only wrapped in a Lazy, so nothing is requested from it until the
   * module reads that Lazy.
   */
  private final Provider<CrashlyticsReportingTree> firebaseReportingTreeProvider;

  private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

  public InstrumentationModule_ProvidesErrorLoggingTreeFactory(InstrumentationModule module, Provider<CrashlyticsReportingTree> firebaseReportingTreeProvider, Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    this.module = module;
    this.firebaseReportingTreeProvider = firebaseReportingTreeProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public CompositeLoggingTree get() {
    // A new Lazy wraps the provider on every get(), so memoisation lasts for one composite tree's
    // handle, not across separate get() calls.
    return providesErrorLoggingTree(module, DoubleCheck.lazy(firebaseReportingTreeProvider), featureFlagsProvider.get());
  }

  public static InstrumentationModule_ProvidesErrorLoggingTreeFactory create(InstrumentationModule module, Provider<CrashlyticsReportingTree> firebaseReportingTreeProvider, Provider<IFeatureFlagsProvider> featureFlagsProvider) {
    return new InstrumentationModule_ProvidesErrorLoggingTreeFactory(module, firebaseReportingTreeProvider, featureFlagsProvider);
  }

  public static CompositeLoggingTree providesErrorLoggingTree(InstrumentationModule instance, Lazy<CrashlyticsReportingTree> firebaseReportingTree, IFeatureFlagsProvider featureFlagsProvider) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providesErrorLoggingTree(firebaseReportingTree, featureFlagsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
