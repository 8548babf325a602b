/*
 * Component implementation that wires a CrashModule to the crash reporter through a provider
 * created once at construction, and each getCaughtExceptionInterface call asks that provider for
 * the instance.
 */
package com.norvavo.android.crash.di;

import com.norvavo.android.crash.CaughtExceptionInterface;

import ext.javax.inject.Provider;

public final class Dagger_CrashAppComponent implements CrashAppComponent {
  private Provider<CaughtExceptionInterface> provideExceptionInterfaceProvider;

  private final CrashModule crashModule;

  private Dagger_CrashAppComponent(Builder builder) {
    this.crashModule = builder.crashModule;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs from the constructor after crashModule is assigned, because the factory needs the module.
   */
  private void initialize() {

    this.provideExceptionInterfaceProvider =
        CrashModule$$ProvideExceptionInterfaceFactory.create(crashModule);
  }

  @Override
  public CaughtExceptionInterface getCaughtExceptionInterface() {
    return provideExceptionInterfaceProvider.get();
  }

  public static final class Builder {
    private CrashModule crashModule;

    private Builder() {}

    public CrashAppComponent build() {
      // An unset module defaults to a new CrashModule, so builder().build() works without
      // configuration.
      if (crashModule == null) {
        this.crashModule = new CrashModule();
      }
      return new Dagger_CrashAppComponent(this);
    }

    public Builder crashModule(CrashModule crashModule) {
      // An explicit null is rejected here instead of being replaced by the default in build().
      if (crashModule == null) {
        throw new NullPointerException("crashModule");
      }
      this.crashModule = crashModule;
      return this;
    }
  }
}
