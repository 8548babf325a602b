/*
 * Creates GoToFirstCardProcessor objects for Dagger from one provider of the content-language
 * source; get resolves that provider on every call and hands the value to newInstance, which
 * builds a new processor.
 */
package de.caldetix.yana.discover.processor;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider;

import javax.inject.Provider;

public final class GoToFirstCardProcessor_Factory implements Factory<GoToFirstCardProcessor> {
  private final Provider<IContentLanguageProvider> languageProvider;

  public GoToFirstCardProcessor_Factory(Provider<IContentLanguageProvider> languageProvider) {
    this.languageProvider = languageProvider;
  }

  @Override
  public GoToFirstCardProcessor get() {
    return newInstance(languageProvider.get());
  }

  public static GoToFirstCardProcessor_Factory create(Provider<IContentLanguageProvider> languageProvider) {
    return new GoToFirstCardProcessor_Factory(languageProvider);
  }

  /**
   * Callers that already hold an IContentLanguageProvider instance can use this directly and skip
   * the Provider indirection.
   */
  public static GoToFirstCardProcessor newInstance(
      IContentLanguageProvider languageProvider) {
    return new GoToFirstCardProcessor(languageProvider);
  }
}
