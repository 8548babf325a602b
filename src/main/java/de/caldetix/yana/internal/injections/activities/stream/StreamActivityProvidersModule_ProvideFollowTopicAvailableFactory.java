/*
 * Computes the follow-topic-available flag from an ExploreStoryModel and the remote config
 * service. Each get() call resolves both providers and passes them to a static module method.
 * get() boxes the primitive boolean from the helper to Boolean. No null check is applied, because
 * a primitive cannot be null.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;

import de.caldetix.yana.common.models.tags.ExploreStoryModel;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class StreamActivityProvidersModule_ProvideFollowTopicAvailableFactory implements Factory<Boolean> {
  private final Provider<ExploreStoryModel> exploreStoryModelProvider;
  private final Provider<IRemoteConfigService> remoteConfigProvider;

  public StreamActivityProvidersModule_ProvideFollowTopicAvailableFactory(
    Provider<ExploreStoryModel> exploreStoryModelProvider,
    Provider<IRemoteConfigService> remoteConfigProvider) {
    this.exploreStoryModelProvider = exploreStoryModelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override 
  public Boolean get() {
    // The story model is resolved first, then the remote config service, so the flag reflects what
    // those providers return at this call.
    return provideFollowTopicAvailable(exploreStoryModelProvider.get(), remoteConfigProvider.get());
  }

  public static StreamActivityProvidersModule_ProvideFollowTopicAvailableFactory create(
      Provider<ExploreStoryModel> exploreStoryModelProvider,
      Provider<IRemoteConfigService> remoteConfigProvider) {
    return new StreamActivityProvidersModule_ProvideFollowTopicAvailableFactory(exploreStoryModelProvider, remoteConfigProvider);
  }

  public static boolean provideFollowTopicAvailable(ExploreStoryModel exploreStoryModel,
      IRemoteConfigService remoteConfigService) {
    return StreamActivityProvidersModule.provideFollowTopicAvailable(exploreStoryModel, remoteConfigService);
  }
}
