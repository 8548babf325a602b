/*
 * Supplies the Timber.Tree returned by
 * InstrumentationModule.Companion.providesCrashReportingTree$app_googleProductionRelease. On each
 * get(), that method is fed a preference provider and a CompositeLoggingTree, both resolved from
 * Providers, and a null result is rejected. Nothing is cached, so every get() calls the companion
 * method again.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

import timber.log.Timber;

public final class InstrumentationModule_Companion_ProvidesCrashReportingTree$app_googleProductionReleaseFactory implements Factory<Timber.Tree> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  /**
   * Yields the CompositeLoggingTree that is handed on as the error logging tree.
   */
  private final Provider<CompositeLoggingTree> errorLoggingTreeProvider;

  public InstrumentationModule_Companion_ProvidesCrashReportingTree$app_googleProductionReleaseFactory(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<CompositeLoggingTree> errorLoggingTreeProvider) {
    this.preferenceProvider = preferenceProvider;
    this.errorLoggingTreeProvider = errorLoggingTreeProvider;
  }

  @Override
  public Timber.Tree get() {
    return providesCrashReportingTree$app_googleProductionRelease(preferenceProvider.get(), errorLoggingTreeProvider.get());  }

  public static InstrumentationModule_Companion_ProvidesCrashReportingTree$app_googleProductionReleaseFactory create(
      Provider<IPreferenceProvider> preferenceProvider,
      Provider<CompositeLoggingTree> errorLoggingTreeProvider) {
    return new InstrumentationModule_Companion_ProvidesCrashReportingTree$app_googleProductionReleaseFactory(preferenceProvider, errorLoggingTreeProvider);
  }

  /**
   * The second parameter is declared as Object and cast on the next line. Any argument that is not
   * a CompositeLoggingTree fails with a ClassCastException before the companion method runs.
   */
  public static Timber.Tree providesCrashReportingTree$app_googleProductionRelease(
      IPreferenceProvider preferenceProvider, Object errorLoggingTree) {
    // checkNotNullFromProvides turns a null tree from the companion method into a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(InstrumentationModule.Companion.providesCrashReportingTree$app_googleProductionRelease(preferenceProvider, (CompositeLoggingTree) errorLoggingTree));
  }
}
