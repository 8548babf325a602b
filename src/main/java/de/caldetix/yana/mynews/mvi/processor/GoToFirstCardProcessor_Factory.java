/*
 * Supplies GoToFirstCardProcessor objects, which need no dependencies.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoToFirstCardProcessor_Factory implements Factory<GoToFirstCardProcessor> {
  @Override
  public GoToFirstCardProcessor get() {
    // The factory is shared, but each get() still builds a new processor.
    return newInstance();
  }

  public static GoToFirstCardProcessor_Factory create() {
    // create always returns the one shared factory in InstanceHolder, which the JVM initializes on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static GoToFirstCardProcessor newInstance() {
    return new GoToFirstCardProcessor();
  }

  private static final class InstanceHolder {
    private static final GoToFirstCardProcessor_Factory INSTANCE = new GoToFirstCardProcessor_Factory();
  }
}
