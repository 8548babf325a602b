/*
 * Supplies an IStreamTypeProvider built by the held MyNewsFragmentProvidesModule. get forwards to
 * the static helper, which calls the module and null-checks the result.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.interactors.interfaces.IStreamTypeProvider;

public final class MyNewsFragmentProvidesModule_ProvideStreamTypeFactory implements Factory<IStreamTypeProvider> {
  /**
   * Not a Provider: the module is stored as it is and asked again on each get call.
   */
  private final MyNewsFragmentProvidesModule module;

  public MyNewsFragmentProvidesModule_ProvideStreamTypeFactory(
      MyNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public IStreamTypeProvider get() {
    return provideStreamType(module);
  }

  public static MyNewsFragmentProvidesModule_ProvideStreamTypeFactory create(
      MyNewsFragmentProvidesModule module) {
    return new MyNewsFragmentProvidesModule_ProvideStreamTypeFactory(module);
  }

  public static IStreamTypeProvider provideStreamType(MyNewsFragmentProvidesModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamType());
  }
}
