/*
 * Supplies OpenUrlProcessor objects to Dagger: get() resolves the IUrlBrowserInteractor provider
 * and feeds it to newInstance, which calls the constructor directly.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

import de.caldetix.yana.browser.IUrlBrowserInteractor;

import javax.inject.Provider;

public final class OpenUrlProcessor_Factory implements Factory<OpenUrlProcessor> {
  private final Provider<IUrlBrowserInteractor> browserProvider;

  public OpenUrlProcessor_Factory(Provider<IUrlBrowserInteractor> browserProvider) {
    this.browserProvider = browserProvider;
  }

  @Override
  public OpenUrlProcessor get() {
    // Nothing is cached here, so every call yields a new processor; whether the browser interactor
    // is shared depends on its provider.
    return newInstance(browserProvider.get());
  }

  public static OpenUrlProcessor_Factory create(Provider<IUrlBrowserInteractor> browserProvider) {
    return new OpenUrlProcessor_Factory(browserProvider);
  }

  public static OpenUrlProcessor newInstance(IUrlBrowserInteractor browser) {
    return new OpenUrlProcessor(browser);
  }
}
