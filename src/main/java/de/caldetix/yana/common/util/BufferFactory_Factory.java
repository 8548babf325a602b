/*
 * Provides BufferFactory instances for Dagger through one shared factory that is reused for every
 * type argument.
 */
package de.caldetix.yana.common.util;

import dagger.internal.Factory;

public final class BufferFactory_Factory<T> implements Factory<BufferFactory<T>> {
  @Override
  public BufferFactory<T> get() {
    return newInstance();
  }

  public static <T> BufferFactory_Factory<T> create() {
    // Unchecked cast: after erasure the single BufferFactory_Factory<?> serves any T, since
    // newInstance builds a fresh BufferFactory<T> on each call.
    return (BufferFactory_Factory<T>) InstanceHolder.INSTANCE;
  }

  public static <T> BufferFactory<T> newInstance() {
    return new BufferFactory<T>();
  }

  private static final class InstanceHolder {
    private static final BufferFactory_Factory<?> INSTANCE = new BufferFactory_Factory<Object>();
  }
}
