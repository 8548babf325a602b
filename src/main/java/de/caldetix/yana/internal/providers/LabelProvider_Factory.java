/*
 * Creates LabelProvider objects for Dagger from three Providers, one for each constructor
 * argument: the content language source, the resource provider and the language-to-Label map. Each
 * get resolves all three again and builds a new LabelProvider.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.Label;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;

import java.util.Map;

import javax.inject.Provider;

public final class LabelProvider_Factory implements Factory<LabelProvider> {
  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<Map<String, Label>> labelMapProvider;

  public LabelProvider_Factory(
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<Map<String, Label>> labelMapProvider) {

    this.contentLanguageProvider = contentLanguageProvider;
    this.resourceProvider = resourceProvider;
    this.labelMapProvider = labelMapProvider;
  }

  @Override
  public LabelProvider get() {
    // The map from labelMapProvider is copied inside the LabelProvider constructor, so the built
    // provider does not share the map handed out by that Provider.
    return new LabelProvider(
        contentLanguageProvider.get(), resourceProvider.get(), labelMapProvider.get());
  }

  public static LabelProvider_Factory create(
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<Map<String, Label>> labelMapProvider) {

    return new LabelProvider_Factory(contentLanguageProvider, resourceProvider, labelMapProvider);
  }
}
