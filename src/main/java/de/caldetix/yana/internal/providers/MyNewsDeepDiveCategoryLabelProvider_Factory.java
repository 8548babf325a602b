/*
 * Dagger factory for MyNewsDeepDiveCategoryLabelProvider, combining article translations, resource
 * access and color-attribute resolution. create() stores three providers; get() resolves all three
 * at call time and hands them to newInstance, which invokes the constructor. No instance is
 * cached, so each request builds a new label provider.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import de.caldetix.yana.common.usecase.IGetArticleTranslations;
import de.caldetix.yana.common.usecase.IResolveColorAttributeUseCase;

import javax.inject.Provider;

public final class MyNewsDeepDiveCategoryLabelProvider_Factory implements Factory<MyNewsDeepDiveCategoryLabelProvider> {
  /**
   * The providers are stored unresolved, so their get() runs only when the factory's get() does.
   */
  private final Provider<IGetArticleTranslations> articleTranslationsProvider;

  private final Provider<IResourceProvider> resourceProvider;

  private final Provider<IResolveColorAttributeUseCase> resolveColorAttributeUseCaseProvider;

  public MyNewsDeepDiveCategoryLabelProvider_Factory(
      Provider<IGetArticleTranslations> articleTranslationsProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IResolveColorAttributeUseCase> resolveColorAttributeUseCaseProvider) {
    this.articleTranslationsProvider = articleTranslationsProvider;
    this.resourceProvider = resourceProvider;
    this.resolveColorAttributeUseCaseProvider = resolveColorAttributeUseCaseProvider;
  }

  @Override
  public MyNewsDeepDiveCategoryLabelProvider get() {
    // Resolved in the constructor's parameter order: translations, resources, then the color
    // resolver.
    return newInstance(articleTranslationsProvider.get(), resourceProvider.get(), resolveColorAttributeUseCaseProvider.get());
  }

  public static MyNewsDeepDiveCategoryLabelProvider_Factory create(
      Provider<IGetArticleTranslations> articleTranslationsProvider,
      Provider<IResourceProvider> resourceProvider,
      Provider<IResolveColorAttributeUseCase> resolveColorAttributeUseCaseProvider) {
    return new MyNewsDeepDiveCategoryLabelProvider_Factory(articleTranslationsProvider, resourceProvider, resolveColorAttributeUseCaseProvider);
  }

  /**
   * Usable directly with already-resolved dependencies, skipping the providers entirely.
   */
  public static MyNewsDeepDiveCategoryLabelProvider newInstance(
      IGetArticleTranslations articleTranslations, IResourceProvider resourceProvider,
      IResolveColorAttributeUseCase resolveColorAttributeUseCase) {
    return new MyNewsDeepDiveCategoryLabelProvider(articleTranslations, resourceProvider, resolveColorAttributeUseCase);
  }
}
