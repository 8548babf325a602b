/*
 * Supplies SelectArticleProcessor objects through Dagger's Factory interface. The processor takes
 * no constructor arguments, so one shared factory serves every caller.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

public final class SelectArticleProcessor_Factory implements Factory<SelectArticleProcessor> {
  @Override
  public SelectArticleProcessor get() {
    // Each call builds a new processor; nothing is cached between calls.
    return newInstance();
  }

  public static SelectArticleProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectArticleProcessor newInstance() {
    return new SelectArticleProcessor();
  }

  /**
   * The holder class delays building the single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SelectArticleProcessor_Factory INSTANCE = new SelectArticleProcessor_Factory();
  }
}
