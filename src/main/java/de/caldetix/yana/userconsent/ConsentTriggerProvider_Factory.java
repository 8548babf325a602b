/*
 * Supplies ConsentTriggerProvider objects, which need no dependencies, through one shared factory.
 */
package de.caldetix.yana.userconsent;

import dagger.internal.Factory;

public final class ConsentTriggerProvider_Factory implements Factory<ConsentTriggerProvider> {
  @Override
  public ConsentTriggerProvider get() {
    return newInstance();
  }

  public static ConsentTriggerProvider_Factory create() {
    // Every create call returns the same factory from the holder, but get still returns a new
    // ConsentTriggerProvider each time.
    return InstanceHolder.INSTANCE;
  }

  public static ConsentTriggerProvider newInstance() {
    return new ConsentTriggerProvider();
  }

  private static final class InstanceHolder {
    static final ConsentTriggerProvider_Factory INSTANCE = new ConsentTriggerProvider_Factory();
  }
}
