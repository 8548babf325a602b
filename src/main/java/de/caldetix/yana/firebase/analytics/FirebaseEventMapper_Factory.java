/*
 * Supplies FirebaseEventMapper objects for Dagger. With no dependencies, one factory instance from
 * the nested holder serves every create() call, while get() still builds a new mapper.
 */
package de.caldetix.yana.firebase.analytics;

import dagger.internal.Factory;

public final class FirebaseEventMapper_Factory implements Factory<FirebaseEventMapper> {
  @Override
  public FirebaseEventMapper get() {
    return newInstance();
  }

  public static FirebaseEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseEventMapper newInstance() {
    return new FirebaseEventMapper();
  }

  private static final class InstanceHolder {
    private static final FirebaseEventMapper_Factory INSTANCE = new FirebaseEventMapper_Factory();
  }
}
