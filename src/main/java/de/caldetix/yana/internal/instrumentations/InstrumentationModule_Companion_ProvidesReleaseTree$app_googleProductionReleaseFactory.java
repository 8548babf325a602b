/*
 * Resolves the Timber.Tree used for release logging by fetching a ReleaseTree and the
 * IPreferenceProvider, then letting the module's companion decide which tree to return from them.
 * The declared return type is the general Timber.Tree, so the result need not be the ReleaseTree
 * instance that was passed in.
 */
package de.caldetix.yana.internal.instrumentations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

import timber.log.Timber;

public final class InstrumentationModule_Companion_ProvidesReleaseTree$app_googleProductionReleaseFactory implements Factory<Timber.Tree> {
  private final Provider<ReleaseTree> releaseTreeProvider;

  private final Provider<IPreferenceProvider> preferenceProvider;

  public InstrumentationModule_Companion_ProvidesReleaseTree$app_googleProductionReleaseFactory(
      Provider<ReleaseTree> releaseTreeProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    this.releaseTreeProvider = releaseTreeProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public Timber.Tree get() {
    // Both providers are resolved on every call, even if the module does not end up using the
    // ReleaseTree.
    return providesReleaseTree$app_googleProductionRelease(releaseTreeProvider.get(), preferenceProvider.get());
  }

  public static InstrumentationModule_Companion_ProvidesReleaseTree$app_googleProductionReleaseFactory create(
      Provider<ReleaseTree> releaseTreeProvider,
      Provider<IPreferenceProvider> preferenceProvider) {
    return new InstrumentationModule_Companion_ProvidesReleaseTree$app_googleProductionReleaseFactory(releaseTreeProvider, preferenceProvider);
  }

  public static Timber.Tree providesReleaseTree$app_googleProductionRelease(ReleaseTree releaseTree,
      IPreferenceProvider preferenceProvider) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InstrumentationModule.Companion.providesReleaseTree$app_googleProductionRelease(releaseTree, preferenceProvider));
  }
}
