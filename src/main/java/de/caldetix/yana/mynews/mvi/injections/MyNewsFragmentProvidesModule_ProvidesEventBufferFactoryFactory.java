/*
 * Hands out the BufferFactory of String-to-Object maps made by the module's
 * providesEventBufferFactory; the module, held from construction on, is the only input.
 */
package de.caldetix.yana.mynews.mvi.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.util.BufferFactory;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsFragmentProvidesModule_ProvidesEventBufferFactoryFactory implements Factory<BufferFactory<Map<String, Object>>> {
  private final MyNewsFragmentProvidesModule module;

  public MyNewsFragmentProvidesModule_ProvidesEventBufferFactoryFactory(
      MyNewsFragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public BufferFactory<Map<String, Object>> get() {
    // Each call reaches the module again; no result is kept in this class.
    return providesEventBufferFactory(module);
  }

  public static MyNewsFragmentProvidesModule_ProvidesEventBufferFactoryFactory create(
      MyNewsFragmentProvidesModule module) {
    return new MyNewsFragmentProvidesModule_ProvidesEventBufferFactoryFactory(module);
  }

  public static BufferFactory<Map<String, Object>> providesEventBufferFactory(
      MyNewsFragmentProvidesModule instance) {
    // A null from the module method becomes a NullPointerException here rather than being passed
    // on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesEventBufferFactory());
  }
}
