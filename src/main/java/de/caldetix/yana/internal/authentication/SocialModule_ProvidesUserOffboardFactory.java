/*
 * Supplies the IUserOffboard binding by taking a LocalUserOffboard from its Provider and passing
 * it through SocialModule.providesUserOffboard, which exposes it as the interface; each get() asks
 * the Provider again.
 */
package de.caldetix.yana.internal.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.authentication.interfaces.IUserOffboard;

import javax.inject.Provider;

public final class SocialModule_ProvidesUserOffboardFactory implements Factory<IUserOffboard> {
  private final SocialModule module;

  private final Provider<LocalUserOffboard> localUserOffboardProvider;

  public SocialModule_ProvidesUserOffboardFactory(SocialModule module,
      Provider<LocalUserOffboard> localUserOffboardProvider) {
    this.module = module;
    this.localUserOffboardProvider = localUserOffboardProvider;
  }

  @Override
  public IUserOffboard get() {
    // Resolves the LocalUserOffboard on every call and delegates to the static helper below.
    return providesUserOffboard(module, localUserOffboardProvider.get());
  }

  public static SocialModule_ProvidesUserOffboardFactory create(SocialModule module,
      Provider<LocalUserOffboard> localUserOffboardProvider) {
    return new SocialModule_ProvidesUserOffboardFactory(module, localUserOffboardProvider);
  }

  public static IUserOffboard providesUserOffboard(SocialModule instance,
      LocalUserOffboard localUserOffboard) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null offboard object reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.providesUserOffboard(localUserOffboard));
  }
}
