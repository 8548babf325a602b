/*
 * Supplies RemoveBlockedSourceArticlesProcessor instances, which are built without any
 * dependencies.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

public final class RemoveBlockedSourceArticlesProcessor_Factory implements Factory<RemoveBlockedSourceArticlesProcessor> {
  @Override
  public RemoveBlockedSourceArticlesProcessor get() {
    return newInstance();
  }

  public static RemoveBlockedSourceArticlesProcessor_Factory create() {
    // Returns the single factory held in the static holder class, which the JVM initialises on
    // first use; get() still builds a new processor per call.
    return InstanceHolder.INSTANCE;
  }

  public static RemoveBlockedSourceArticlesProcessor newInstance() {
    return new RemoveBlockedSourceArticlesProcessor();
  }

  private static final class InstanceHolder {
    private static final RemoveBlockedSourceArticlesProcessor_Factory INSTANCE = new RemoveBlockedSourceArticlesProcessor_Factory();
  }
}
