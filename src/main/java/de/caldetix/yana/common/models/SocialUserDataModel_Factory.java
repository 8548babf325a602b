/*
 * Supplies SocialUserDataModel objects to Dagger from a Provider of the SocialUser store. get()
 * resolves the store provider and hands the store to newInstance, which constructs the model.
 * create() is a static form of the constructor.
 */
package de.caldetix.yana.common.models;

import dagger.internal.Factory;

import de.caldetix.yana.internal.beans.SocialUser;
import de.caldetix.yana.internal.models.stores.interfaces.IStore;

import javax.inject.Provider;

public final class SocialUserDataModel_Factory implements Factory<SocialUserDataModel> {
  private final Provider<IStore<SocialUser>> socialUserStoreProvider;

  public SocialUserDataModel_Factory(Provider<IStore<SocialUser>> socialUserStoreProvider) {
    this.socialUserStoreProvider = socialUserStoreProvider;
  }

  /**
   * Each call constructs a fresh model around whatever store the provider returns.
   */
  @Override
  public SocialUserDataModel get() {
    return newInstance(socialUserStoreProvider.get());
  }

  public static SocialUserDataModel_Factory create(Provider<IStore<SocialUser>> socialUserStoreProvider) {
    return new SocialUserDataModel_Factory(socialUserStoreProvider);
  }

  public static SocialUserDataModel newInstance(IStore<SocialUser> socialUserStore) {
    return new SocialUserDataModel(socialUserStore);
  }
}
