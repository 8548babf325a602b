/*
 * Builds the Emitter used for tracking. get() asks its Provider for an IEmitterProvider and passes
 * it, together with the module stored at construction, to the static providesEmitter, which calls
 * SnowplowModule.providesEmitter. The static form lets a caller that already holds both objects
 * build an Emitter without a factory instance.
 */
package de.caldetix.yana.snowplow.di;

import com.snowplowanalytics.snowplow.tracker.Emitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.snowplow.interfaces.IEmitterProvider;

import javax.inject.Provider;

public final class SnowplowModule_ProvidesEmitterFactory implements Factory<Emitter> {
  private final SnowplowModule module;

  private final Provider<IEmitterProvider> emitterProvider;

  public SnowplowModule_ProvidesEmitterFactory(
      SnowplowModule module, Provider<IEmitterProvider> emitterProvider) {
    this.module = module;
    this.emitterProvider = emitterProvider;
  }

  @Override
  public Emitter get() {
    return providesEmitter(module, emitterProvider.get());
  }

  public static SnowplowModule_ProvidesEmitterFactory create(
      SnowplowModule module, Provider<IEmitterProvider> emitterProvider) {
    return new SnowplowModule_ProvidesEmitterFactory(module, emitterProvider);
  }

  public static Emitter providesEmitter(SnowplowModule instance, IEmitterProvider emitterProvider) {
    // If the module returns a null Emitter, a NullPointerException with this message is thrown, so
    // the null never reaches callers.
    return Preconditions.checkNotNull(
        instance.providesEmitter(emitterProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
