/*
 * Dagger factory for LabelProvider, which needs a content language provider, a resource provider
 * and two string-keyed maps: one of Label values and one of Integer values. The get method
 * resolves all four providers and passes them, in constructor order, to newInstance. The create
 * method mirrors the constructor for generated wiring.
 */
package de.caldetix.yana.common.providers;

import dagger.internal.Factory;

import de.caldetix.yana.common.beans.Label;
import de.caldetix.yana.internal.providers.IResourceProvider;
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;

import java.util.Map;

import javax.inject.Provider;

public final class LabelProvider_Factory implements Factory<LabelProvider> {
  private final Provider<IContentLanguageProvider> contentLanguageProvider;

  private final Provider<IResourceProvider> resourceProvider;

  /**
   * Map dependencies are injected as Providers too, so each get obtains whatever map the component
   * currently binds rather than a copy captured here.
   */
  private final Provider<Map<String, Label>> labelMapProvider;

  /**
   * The generic types alone distinguish this map from labelMapProvider, so the two must not be
   * swapped when editing the constructor.
   */
  private final Provider<Map<String, Integer>> yourFeedMapProvider;

  public LabelProvider_Factory(
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<Map<String, Label>> labelMapProvider,
      Provider<Map<String, Integer>> yourFeedMapProvider) {
    this.contentLanguageProvider = contentLanguageProvider;
    this.resourceProvider = resourceProvider;
    this.labelMapProvider = labelMapProvider;
    this.yourFeedMapProvider = yourFeedMapProvider;
  }

  @Override
  public LabelProvider get() {
    // All four providers are resolved on each call and a new LabelProvider is returned each time.
    return newInstance(
        contentLanguageProvider.get(),
        resourceProvider.get(),
        labelMapProvider.get(),
        yourFeedMapProvider.get());
  }

  public static LabelProvider_Factory create(
      Provider<IContentLanguageProvider> contentLanguageProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<Map<String, Label>> labelMapProvider,
      Provider<Map<String, Integer>> yourFeedMapProvider) {
    return new LabelProvider_Factory(
        contentLanguageProvider, resourceProvider, labelMapProvider, yourFeedMapProvider);
  }

  /**
   * The maps are passed straight through to the LabelProvider constructor; this method performs no
   * null or emptiness checks.
   */
  public static LabelProvider newInstance(
      IContentLanguageProvider contentLanguageProvider,
      IResourceProvider resourceProvider,
      Map<String, Label> labelMap,
      Map<String, Integer> yourFeedMap) {
    return new LabelProvider(contentLanguageProvider, resourceProvider, labelMap, yourFeedMap);
  }
}
