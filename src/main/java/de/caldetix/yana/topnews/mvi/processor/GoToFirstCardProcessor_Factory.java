/*
 * Creates GoToFirstCardProcessor instances, which need no dependencies, through newInstance on
 * each get().
 */
package de.caldetix.yana.topnews.mvi.processor;

import dagger.internal.Factory;

public final class GoToFirstCardProcessor_Factory implements Factory<GoToFirstCardProcessor> {
  @Override
  public GoToFirstCardProcessor get() {
    return newInstance();
  }

  public static GoToFirstCardProcessor_Factory create() {
    // The stateless factory is shared as one lazily created instance, while each get() still
    // builds a new processor.
    return InstanceHolder.INSTANCE;
  }

  public static GoToFirstCardProcessor newInstance() {
    return new GoToFirstCardProcessor();
  }

  private static final class InstanceHolder {
    private static final GoToFirstCardProcessor_Factory INSTANCE = new GoToFirstCardProcessor_Factory();
  }
}
