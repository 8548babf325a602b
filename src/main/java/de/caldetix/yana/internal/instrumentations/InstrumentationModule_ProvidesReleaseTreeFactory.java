/*
 * Dagger factory that supplies the Timber.Tree used for logging, backed by a ReleaseTree from the
 * injected provider. Each get() resolves that provider once and passes the tree through
 * providesReleaseTree.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstrumentationModule_ProvidesReleaseTreeFactory implements Factory<Timber.Tree> {
  private final InstrumentationModule module;

  private final Provider<ReleaseTree> releaseTreeProvider;

  public InstrumentationModule_ProvidesReleaseTreeFactory(InstrumentationModule module,
      Provider<ReleaseTree> releaseTreeProvider) {
    this.module = module;
    this.releaseTreeProvider = releaseTreeProvider;
  }

  @Override
  public Timber.Tree get() {
    return providesReleaseTree(module, releaseTreeProvider.get());
  }

  public static InstrumentationModule_ProvidesReleaseTreeFactory create(InstrumentationModule module,
      Provider<ReleaseTree> releaseTreeProvider) {
    return new InstrumentationModule_ProvidesReleaseTreeFactory(module, releaseTreeProvider);
  }

  public static Timber.Tree providesReleaseTree(InstrumentationModule instance,
      ReleaseTree releaseTree) {
    // The module method is invoked but its return value is not used; the tree returned below is
    // the ReleaseTree argument itself, after a null check.
    instance.providesReleaseTree(releaseTree);
    return Preconditions.checkNotNull(releaseTree, "Cannot return null from a non-@Nullable @Provides method");
  }
}
