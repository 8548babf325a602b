/*
 * Supplies AgofSurvey objects through a single shared factory instance; every get() constructs a
 * new AgofSurvey, since it takes no dependencies.
 */
package de.caldetix.yana.audiance.infonline;

import dagger.internal.Factory;

public final class AgofSurvey_Factory implements Factory<AgofSurvey> {
  @Override
  public AgofSurvey get() {
    return newInstance();
  }

  public static AgofSurvey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgofSurvey newInstance() {
    return new AgofSurvey();
  }

  private static final class InstanceHolder {
    private static final AgofSurvey_Factory INSTANCE = new AgofSurvey_Factory();
  }
}
