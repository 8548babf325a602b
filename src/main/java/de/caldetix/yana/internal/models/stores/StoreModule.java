/*
 * Dagger module whose one binding hands out a new UriBuilderFactory as the IUriBuilderFactory each
 * time it is invoked.
 */
package de.caldetix.yana.internal.models.stores;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.internal.parsers.UriBuilderFactory;
import de.caldetix.yana.internal.parsers.interfaces.IUriBuilderFactory;

@Module
public abstract class StoreModule {
  @Provides
  static IUriBuilderFactory provideUriBuilderFactory() {
    return new UriBuilderFactory();
  }
}
