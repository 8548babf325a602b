/*
 * Builds the CrashlyticsReportingTree from an ICrashlyticsProvider and an IIgnoredExceptions via
 * InstrumentationModule.providesFirebaseReportingTree. Each get() resolves the crashlytics
 * provider first, then the ignored exceptions, passes both to the module, and null-checks what it
 * returns. If this factory backs the provider that the error logging tree factory wraps in
 * DoubleCheck.lazy, then this tree and both of its dependencies are only resolved when that Lazy
 * is first read.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.instrumentation.CrashlyticsReportingTree;
import de.caldetix.yana.common.instrumentation.IIgnoredExceptions;
import de.caldetix.yana.common.providers.ICrashlyticsProvider;

import javax.inject.Provider;

public final class InstrumentationModule_ProvidesFirebaseReportingTreeFactory implements Factory<CrashlyticsReportingTree> {
  private final InstrumentationModule module;

  private final Provider<ICrashlyticsProvider> crashlyticsProvider;

  private final Provider<IIgnoredExceptions> ignoredExceptionsProvider;

  public InstrumentationModule_ProvidesFirebaseReportingTreeFactory(InstrumentationModule module, Provider<ICrashlyticsProvider> crashlyticsProvider, Provider<IIgnoredExceptions> ignoredExceptionsProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
    this.ignoredExceptionsProvider = ignoredExceptionsProvider;
  }

  @Override
  public CrashlyticsReportingTree get() {
    // The crashlytics provider is requested before the ignored exceptions; an exception in the
    // first means the second is never resolved.
    return providesFirebaseReportingTree(module, crashlyticsProvider.get(), ignoredExceptionsProvider.get());
  }

  public static InstrumentationModule_ProvidesFirebaseReportingTreeFactory create(InstrumentationModule module, Provider<ICrashlyticsProvider> crashlyticsProvider, Provider<IIgnoredExceptions> ignoredExceptionsProvider) {
    return new InstrumentationModule_ProvidesFirebaseReportingTreeFactory(module, crashlyticsProvider, ignoredExceptionsProvider);
  }

  public static CrashlyticsReportingTree providesFirebaseReportingTree(InstrumentationModule instance, ICrashlyticsProvider crashlyticsProvider, IIgnoredExceptions ignoredExceptions) {
    // A null tree from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesFirebaseReportingTree(crashlyticsProvider, ignoredExceptions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
