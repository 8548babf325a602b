/*
 * Supplies ShortcutProvider objects to the Dagger graph from a single Context provider. get()
 * resolves the Context when it is called and passes it to newInstance, so each call builds a new
 * ShortcutProvider; create does the same as the constructor.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutProvider_Factory implements Factory<ShortcutProvider> {
  private final Provider<Context> contextProvider;

  public ShortcutProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ShortcutProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ShortcutProvider_Factory create(Provider<Context> contextProvider) {
    return new ShortcutProvider_Factory(contextProvider);
  }

  public static ShortcutProvider newInstance(Context context) {
    return new ShortcutProvider(context);
  }
}
