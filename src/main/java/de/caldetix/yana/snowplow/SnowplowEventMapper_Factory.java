/*
 * Dagger factory for SnowplowEventMapper, which needs no dependencies. get builds a new mapper on
 * every call.
 */
package de.caldetix.yana.snowplow;

import dagger.internal.Factory;

public final class SnowplowEventMapper_Factory implements Factory<SnowplowEventMapper> {
  @Override
  public SnowplowEventMapper get() {
    return newInstance();
  }

  public static SnowplowEventMapper_Factory create() {
    // Always returns the same factory, held by the lazily loaded holder class.
    return InstanceHolder.INSTANCE;
  }

  public static SnowplowEventMapper newInstance() {
    return new SnowplowEventMapper();
  }

  private static final class InstanceHolder {
    private static final SnowplowEventMapper_Factory INSTANCE = new SnowplowEventMapper_Factory();
  }
}
