/*
 * A Dagger factory that creates a new SocialUserDataModel on each get call. It uses the social
 * user store drawn from its provider at that moment.
 */
package de.caldetix.yana.internal.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;

import javax.inject.Provider;

public final class SocialUserDataModel_Factory implements Factory<SocialUserDataModel> {
  private final Provider<IStore<SocialUser>> socialUserStoreProvider;

  public SocialUserDataModel_Factory(Provider<IStore<SocialUser>> socialUserStoreProvider) {
    this.socialUserStoreProvider = socialUserStoreProvider;
  }

  @Override
  public SocialUserDataModel get() {
    return new SocialUserDataModel(socialUserStoreProvider.get());
  }

  public static SocialUserDataModel_Factory create(
      Provider<IStore<SocialUser>> socialUserStoreProvider) {
    return new SocialUserDataModel_Factory(socialUserStoreProvider);
  }
}
