/*
 * Supplies the stream name String by calling the module's providesStreamName each time get() runs.
 * A null result from the module raises a NullPointerException instead of being returned. No other
 * dependency is involved, so the module's own state alone determines the value.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Stream2FragmentProvidesModule_ProvidesStreamNameFactory implements Factory<String> {
  private final Stream2FragmentProvidesModule module;

  public Stream2FragmentProvidesModule_ProvidesStreamNameFactory(
      final Stream2FragmentProvidesModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesStreamName(module);
  }

  public static Stream2FragmentProvidesModule_ProvidesStreamNameFactory create(
      final Stream2FragmentProvidesModule module) {
    return new Stream2FragmentProvidesModule_ProvidesStreamNameFactory(module);
  }

  public static String providesStreamName(final Stream2FragmentProvidesModule instance) {
    // The null check means callers can use the returned name without testing it for null.
    return Preconditions.checkNotNullFromProvides(instance.providesStreamName());
  }
}
