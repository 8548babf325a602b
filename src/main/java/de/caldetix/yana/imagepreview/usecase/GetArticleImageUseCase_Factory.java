/*
 * Dagger factory for GetArticleImageUseCase, which takes no dependencies. One factory instance
 * serves all callers.
 */
package de.caldetix.yana.imagepreview.usecase;

import dagger.internal.Factory;

public final class GetArticleImageUseCase_Factory implements Factory<GetArticleImageUseCase> {
  @Override
  public GetArticleImageUseCase get() {
    // Each call creates a new use case.
    return newInstance();
  }

  public static GetArticleImageUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetArticleImageUseCase newInstance() {
    return new GetArticleImageUseCase();
  }

  /**
   * Lazily built the first time create is called; the JVM class-initialization guarantee keeps it
   * single across threads.
   */
  private static final class InstanceHolder {
    private static final GetArticleImageUseCase_Factory INSTANCE = new GetArticleImageUseCase_Factory();
  }
}
