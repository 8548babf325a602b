/*
 * Supplies SetStreamViewTitleProcessor through Dagger. With no dependencies, create hands out one
 * lazily built shared factory, while get makes a new processor on each call.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

public final class SetStreamViewTitleProcessor_Factory implements Factory<SetStreamViewTitleProcessor> {
  @Override
  public SetStreamViewTitleProcessor get() {
    return newInstance();
  }

  public static SetStreamViewTitleProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetStreamViewTitleProcessor newInstance() {
    return new SetStreamViewTitleProcessor();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, which defers building the
   * singleton.
   */
  private static final class InstanceHolder {
    private static final SetStreamViewTitleProcessor_Factory INSTANCE = new SetStreamViewTitleProcessor_Factory();
  }
}
