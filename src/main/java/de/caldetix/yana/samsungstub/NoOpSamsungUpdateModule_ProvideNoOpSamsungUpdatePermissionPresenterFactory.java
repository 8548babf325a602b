/*
 * Hands out the permission presenter: get forwards to the static helper, which calls the module
 * method on the stored module and throws if it yields null. Building the factory touches only the
 * module reference.
 */
package de.caldetix.yana.samsungstub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.samsungstub.interfaces.ISamsungUpdatePermissionPresenter;

public final class NoOpSamsungUpdateModule_ProvideNoOpSamsungUpdatePermissionPresenterFactory
    implements Factory<ISamsungUpdatePermissionPresenter> {

  private final NoOpSamsungUpdateModule module;

  public NoOpSamsungUpdateModule_ProvideNoOpSamsungUpdatePermissionPresenterFactory(
      NoOpSamsungUpdateModule module) {
    this.module = module;
  }

  @Override
  public ISamsungUpdatePermissionPresenter get() {
    // Nothing is cached here; each get call reaches the module method again.
    return provideNoOpSamsungUpdatePermissionPresenter(module);
  }

  public static NoOpSamsungUpdateModule_ProvideNoOpSamsungUpdatePermissionPresenterFactory create(
      NoOpSamsungUpdateModule module) {
    return new NoOpSamsungUpdateModule_ProvideNoOpSamsungUpdatePermissionPresenterFactory(module);
  }

  public static ISamsungUpdatePermissionPresenter provideNoOpSamsungUpdatePermissionPresenter(
      NoOpSamsungUpdateModule instance) {
    ISamsungUpdatePermissionPresenter provided =
        instance.provideNoOpSamsungUpdatePermissionPresenter();
    // A null from the module ends in a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
