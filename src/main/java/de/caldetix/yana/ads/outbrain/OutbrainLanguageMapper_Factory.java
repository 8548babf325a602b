/*
 * Supplies OutbrainLanguageMapper objects to Dagger: get and newInstance each build a new mapper
 * with no arguments, while create always returns one shared factory.
 */
package de.caldetix.yana.ads.outbrain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OutbrainLanguageMapper_Factory implements Factory<OutbrainLanguageMapper> {
  @Override
  public OutbrainLanguageMapper get() {
    return newInstance();
  }

  public static OutbrainLanguageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OutbrainLanguageMapper newInstance() {
    return new OutbrainLanguageMapper();
  }

  // The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
  // built lazily, with no explicit locking.
  private static final class InstanceHolder {
    private static final OutbrainLanguageMapper_Factory INSTANCE = new OutbrainLanguageMapper_Factory();
  }
}
