/*
 * Supplies ItemsSelectedProcessor instances, which need no dependencies.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

public final class ItemsSelectedProcessor_Factory implements Factory<ItemsSelectedProcessor> {
  @Override
  public ItemsSelectedProcessor get() {
    return newInstance();
  }

  public static ItemsSelectedProcessor_Factory create() {
    // Returns one shared factory held in a lazily initialised static holder, while get() still
    // creates a new processor each time.
    return InstanceHolder.INSTANCE;
  }

  public static ItemsSelectedProcessor newInstance() {
    return new ItemsSelectedProcessor();
  }

  private static final class InstanceHolder {
    private static final ItemsSelectedProcessor_Factory INSTANCE = new ItemsSelectedProcessor_Factory();
  }
}
