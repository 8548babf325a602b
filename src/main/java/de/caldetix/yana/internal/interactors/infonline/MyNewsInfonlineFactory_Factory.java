/*
 * Supplies MyNewsInfonlineFactory through Dagger's Factory interface; create() always returns the
 * one shared factory, while get() builds a new MyNewsInfonlineFactory on each call.
 */
package de.caldetix.yana.internal.interactors.infonline;

import dagger.internal.Factory;

public final class MyNewsInfonlineFactory_Factory implements Factory<MyNewsInfonlineFactory> {
  @SuppressWarnings("all")
  private static final MyNewsInfonlineFactory_Factory INSTANCE =
      new MyNewsInfonlineFactory_Factory();

  @Override
  public MyNewsInfonlineFactory get() {
    return new MyNewsInfonlineFactory();
  }

  public static MyNewsInfonlineFactory_Factory create() {
    return INSTANCE;
  }
}
