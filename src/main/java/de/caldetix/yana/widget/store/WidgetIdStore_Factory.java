/*
 * Creates WidgetIdStore objects backed by a preference provider. get() fetches an
 * IPreferenceProvider from the stored Provider, and newInstance passes it to the WidgetIdStore
 * constructor. A fresh store is built on every get().
 */
package de.caldetix.yana.widget.store;

import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;

import javax.inject.Provider;

public final class WidgetIdStore_Factory implements Factory<WidgetIdStore> {
  private final Provider<IPreferenceProvider> preferenceProvider;

  public WidgetIdStore_Factory(Provider<IPreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public WidgetIdStore get() {
    return newInstance(preferenceProvider.get());
  }

  public static WidgetIdStore_Factory create(Provider<IPreferenceProvider> preferenceProvider) {
    return new WidgetIdStore_Factory(preferenceProvider);
  }

  public static WidgetIdStore newInstance(IPreferenceProvider preferenceProvider) {
    return new WidgetIdStore(preferenceProvider);
  }
}
