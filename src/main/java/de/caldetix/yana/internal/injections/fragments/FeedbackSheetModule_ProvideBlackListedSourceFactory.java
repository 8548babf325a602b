/*
 * Builds the BlackListSource for the feedback sheet from an Android Bundle. get() takes the
 * current Bundle from bundleProvider and passes it to FeedbackSheetModule.provideBlackListedSource
 * through the static helper, which throws NullPointerException if the module returns null.
 */
package de.caldetix.yana.internal.injections.fragments;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.source.blacklisted.BlackListSource;

import javax.inject.Provider;

public final class FeedbackSheetModule_ProvideBlackListedSourceFactory implements Factory<BlackListSource> {
  private final FeedbackSheetModule module;

  /**
   * This provider is read on every get(), so each BlackListSource is built from whatever Bundle it
   * returns at that moment.
   */
  private final Provider<Bundle> bundleProvider;

  public FeedbackSheetModule_ProvideBlackListedSourceFactory(
      FeedbackSheetModule module, Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public BlackListSource get() {
    return provideBlackListedSource(module, bundleProvider.get());
  }

  public static FeedbackSheetModule_ProvideBlackListedSourceFactory create(
      FeedbackSheetModule module, Provider<Bundle> bundleProvider) {
    return new FeedbackSheetModule_ProvideBlackListedSourceFactory(module, bundleProvider);
  }

  public static BlackListSource provideBlackListedSource(FeedbackSheetModule instance, Bundle bundle) {
    return Preconditions.checkNotNull(instance.provideBlackListedSource(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
