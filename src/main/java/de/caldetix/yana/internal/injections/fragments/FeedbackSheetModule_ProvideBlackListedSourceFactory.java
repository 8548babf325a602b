package de.caldetix.yana.internal.injections.fragments;

import android.os.Bundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.source.blacklisted.BlackListSource;

public final class FeedbackSheetModule_ProvideBlackListedSourceFactory implements Factory<BlackListSource> {
  public static BlackListSource provideBlackListedSource(FeedbackSheetModule instance, Bundle bundle) {
    // The Bundle goes straight to the module; a null result throws NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideBlackListedSource(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
