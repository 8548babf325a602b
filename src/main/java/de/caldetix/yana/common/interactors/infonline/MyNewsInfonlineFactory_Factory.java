/*
 * Dagger Factory for MyNewsInfonlineFactory, which needs no dependencies.
 */
package de.caldetix.yana.common.interactors.infonline;

import dagger.internal.Factory;

public final class MyNewsInfonlineFactory_Factory implements Factory<MyNewsInfonlineFactory> {
  @Override
  public MyNewsInfonlineFactory get() {
    // Each call still builds a new MyNewsInfonlineFactory, even though the factory itself is
    // shared.
    return newInstance();
  }

  public static MyNewsInfonlineFactory_Factory create() {
    // Returns one shared factory, created the first time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static MyNewsInfonlineFactory newInstance() {
    return new MyNewsInfonlineFactory();
  }

  private static final class InstanceHolder {
    private static final MyNewsInfonlineFactory_Factory INSTANCE = new MyNewsInfonlineFactory_Factory();
  }
}
