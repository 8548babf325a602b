/*
 * Supplies PageLifecycleProcessor objects, which need no dependencies. create always returns one
 * shared factory, while get still constructs a new processor on every call.
 */
package de.caldetix.yana.webviewarticle.mvi.processors;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PageLifecycleProcessor_Factory implements Factory<PageLifecycleProcessor> {
  @Override
  public PageLifecycleProcessor get() {
    return newInstance();
  }

  public static PageLifecycleProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageLifecycleProcessor newInstance() {
    return new PageLifecycleProcessor();
  }

  // The JVM initializes this holder once, when create first reads INSTANCE, so the shared factory
  // is built lazily.
  private static final class InstanceHolder {
    private static final PageLifecycleProcessor_Factory INSTANCE = new PageLifecycleProcessor_Factory();
  }
}
