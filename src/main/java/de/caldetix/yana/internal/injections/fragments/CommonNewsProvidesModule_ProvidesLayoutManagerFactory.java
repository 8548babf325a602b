/*
 * Turns a wrapped VerticalLayoutManager into a wrapped LinearLayoutManager for Dagger. Each get()
 * pulls the dependency from itProvider and passes it to
 * CommonNewsProvidesModule.providesLayoutManager through the static helper, which rejects a null
 * result.
 */
package de.caldetix.yana.internal.injections.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.ui.views.VerticalLayoutManager;

import javax.inject.Provider;

public final class CommonNewsProvidesModule_ProvidesLayoutManagerFactory implements Factory<IWrapper<LinearLayoutManager>> {
  private final CommonNewsProvidesModule module;

  /**
   * This provider is asked once per get() call, so its own scoping decides whether successive
   * results wrap the same VerticalLayoutManager.
   */
  private final Provider<IWrapper<VerticalLayoutManager>> itProvider;

  public CommonNewsProvidesModule_ProvidesLayoutManagerFactory(CommonNewsProvidesModule module,
      Provider<IWrapper<VerticalLayoutManager>> itProvider) {
    this.module = module;
    this.itProvider = itProvider;
  }

  @Override
  public IWrapper<LinearLayoutManager> get() {
    return providesLayoutManager(module, itProvider.get());
  }

  public static CommonNewsProvidesModule_ProvidesLayoutManagerFactory create(
      CommonNewsProvidesModule module, Provider<IWrapper<VerticalLayoutManager>> itProvider) {
    return new CommonNewsProvidesModule_ProvidesLayoutManagerFactory(module, itProvider);
  }

  public static IWrapper<LinearLayoutManager> providesLayoutManager(
      CommonNewsProvidesModule instance, IWrapper<VerticalLayoutManager> it) {
    // The module decides how the VerticalLayoutManager wrapper maps to the LinearLayoutManager
    // wrapper; this helper only adds the null check.
    return Preconditions.checkNotNull(instance.providesLayoutManager(it), "Cannot return null from a non-@Nullable @Provides method");
  }
}
