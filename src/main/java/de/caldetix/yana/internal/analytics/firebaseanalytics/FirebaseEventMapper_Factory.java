/*
 * create() always returns one shared factory, while each get() still builds a new
 * FirebaseEventMapper.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics;

import dagger.internal.Factory;

public final class FirebaseEventMapper_Factory implements Factory<FirebaseEventMapper> {
  private static final FirebaseEventMapper_Factory INSTANCE = new FirebaseEventMapper_Factory();

  @Override
  public FirebaseEventMapper get() {    return new FirebaseEventMapper();  }

  public static FirebaseEventMapper_Factory create() {    return INSTANCE;  }
}
