/*
 * Exposes StreamActivityPushArticleProvidersModule.provideIsArticleFromPushUseCase to Dagger as a
 * Factory of IIsArticleFromPushUseCase. The constructor or create() stores the module. get() then
 * passes that stored module to the static provide method, which calls the module and checks the
 * result.
 */
package de.caldetix.yana.internal.injections.activities.stream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.helpers.IIsArticleFromPushUseCase;

public final class StreamActivityPushArticleProvidersModule_ProvideIsArticleFromPushUseCaseFactory
    implements Factory<IIsArticleFromPushUseCase> {
  private final StreamActivityPushArticleProvidersModule module;

  public StreamActivityPushArticleProvidersModule_ProvideIsArticleFromPushUseCaseFactory(
      StreamActivityPushArticleProvidersModule module) {
    this.module = module;
  }

  @Override
  public IIsArticleFromPushUseCase get() {
    // Each call asks the module again and nothing is cached, so any sharing of one use-case
    // instance is up to the module method.
    return provideIsArticleFromPushUseCase(module);
  }

  public static StreamActivityPushArticleProvidersModule_ProvideIsArticleFromPushUseCaseFactory
      create(StreamActivityPushArticleProvidersModule module) {
    return new StreamActivityPushArticleProvidersModule_ProvideIsArticleFromPushUseCaseFactory(
        module);
  }

  /**
   * A null from the module throws NullPointerException with the message below instead of reaching
   * the injection site.
   */
  public static IIsArticleFromPushUseCase provideIsArticleFromPushUseCase(
      StreamActivityPushArticleProvidersModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIsArticleFromPushUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
