/*
 * Supplies the Timber.Tree used for crash reporting by passing a CompositeLoggingTree from
 * errorLoggingTreeProvider to InstrumentationModule.providesCrashReportingTree. The static helper
 * accepts the tree as a plain Object and casts it just before the module call. The module's result
 * is null-checked on the way out.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class InstrumentationModule_ProvidesCrashReportingTreeFactory implements Factory<Timber.Tree> {
  private final InstrumentationModule module;

  private final Provider<CompositeLoggingTree> errorLoggingTreeProvider;

  public InstrumentationModule_ProvidesCrashReportingTreeFactory(InstrumentationModule module, Provider<CompositeLoggingTree> errorLoggingTreeProvider) {
    this.module = module;
    this.errorLoggingTreeProvider = errorLoggingTreeProvider;
  }

  @Override
  public Timber.Tree get() {
    // The provider's value is typed CompositeLoggingTree, so the cast inside the helper always
    // succeeds on this path.
    return providesCrashReportingTree(module, errorLoggingTreeProvider.get());
  }

  public static InstrumentationModule_ProvidesCrashReportingTreeFactory create(InstrumentationModule module, Provider<CompositeLoggingTree> errorLoggingTreeProvider) {
    return new InstrumentationModule_ProvidesCrashReportingTreeFactory(module, errorLoggingTreeProvider);
  }

  public static Timber.Tree providesCrashReportingTree(InstrumentationModule instance, Object errorLoggingTree) {
    // Any argument that is not a CompositeLoggingTree throws ClassCastException before the module
    // runs; a null argument passes the cast and reaches the module as null.
    return Preconditions.checkNotNull(instance.providesCrashReportingTree((CompositeLoggingTree) errorLoggingTree), "Cannot return null from a non-@Nullable @Provides method");
  }
}
