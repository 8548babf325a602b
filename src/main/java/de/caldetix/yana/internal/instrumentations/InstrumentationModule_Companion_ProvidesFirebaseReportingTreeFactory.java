/*
 * Creates the CrashlyticsReportingTree from an ICrashlyticsProvider and an IIgnoredExceptions,
 * both taken from their providers whenever get() is called and passed straight to the module's
 * companion. The factory keeps only the two providers and stores no tree. Each get() therefore
 * yields whatever the module method returns for that call.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.instrumentation.CrashlyticsReportingTree;
import de.caldetix.yana.common.instrumentation.IIgnoredExceptions;
import de.caldetix.yana.common.providers.ICrashlyticsProvider;

import javax.inject.Provider;

public final class InstrumentationModule_Companion_ProvidesFirebaseReportingTreeFactory implements Factory<CrashlyticsReportingTree> {
  private final Provider<ICrashlyticsProvider> crashlyticsProvider;

  private final Provider<IIgnoredExceptions> ignoredExceptionsProvider;

  public InstrumentationModule_Companion_ProvidesFirebaseReportingTreeFactory(
      Provider<ICrashlyticsProvider> crashlyticsProvider,
      Provider<IIgnoredExceptions> ignoredExceptionsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.ignoredExceptionsProvider = ignoredExceptionsProvider;
  }

  @Override
  public CrashlyticsReportingTree get() {
    // crashlyticsProvider is resolved before ignoredExceptionsProvider because Java evaluates
    // arguments left to right.
    return providesFirebaseReportingTree(crashlyticsProvider.get(), ignoredExceptionsProvider.get());
  }

  public static InstrumentationModule_Companion_ProvidesFirebaseReportingTreeFactory create(
      Provider<ICrashlyticsProvider> crashlyticsProvider,
      Provider<IIgnoredExceptions> ignoredExceptionsProvider) {
    return new InstrumentationModule_Companion_ProvidesFirebaseReportingTreeFactory(crashlyticsProvider, ignoredExceptionsProvider);
  }

  public static CrashlyticsReportingTree providesFirebaseReportingTree(
      ICrashlyticsProvider crashlytics, IIgnoredExceptions ignoredExceptions) {
    // A null from the module ends in a NullPointerException here instead of being injected into
    // the tree's consumers.
    return Preconditions.checkNotNullFromProvides(InstrumentationModule.Companion.providesFirebaseReportingTree(crashlytics, ignoredExceptions));
  }
}
