/*
 * Builds OpenCSVParser for a Dagger graph; with no dependencies, get() and newInstance() just
 * return a new parser on each call.
 */
package de.caldetix.yana.internal.parsers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCSVParser_Factory implements Factory<OpenCSVParser> {
  public OpenCSVParser_Factory() {
  }

  @Override
  public OpenCSVParser get() {
    return newInstance();
  }

  public static OpenCSVParser_Factory create() {
    return new OpenCSVParser_Factory();
  }

  public static OpenCSVParser newInstance() {
    return new OpenCSVParser();
  }
}
