/*
 * Fills two fields of an already created MyNews2Fragment: injectMembers resolves the over-scroll
 * callback and the screenshot use case from their providers and assigns each one through a static
 * helper.
 */
package de.caldetix.yana.mynews.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

import de.caldetix.yana.imagepreview.usecase.TakeScreenshotUseCase;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;

public final class MyNews2Fragment_MembersInjector implements MembersInjector<MyNews2Fragment> {
  private final Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider;

  private final Provider<TakeScreenshotUseCase> takeScreenshotUseCaseProvider;

  public MyNews2Fragment_MembersInjector(
      Provider<NativeVerticalViewPager.OverScrollCallback> overScrollCallbackProvider,
      Provider<TakeScreenshotUseCase> takeScreenshotUseCaseProvider) {
    this.overScrollCallbackProvider = overScrollCallbackProvider;
    this.takeScreenshotUseCaseProvider = takeScreenshotUseCaseProvider;
  }

  @Override
  public void injectMembers(MyNews2Fragment instance) {
    // Both fields are written before injectMembers returns, so the fragment should not use either
    // of them until injection has run.
    injectOverScrollCallback(instance, overScrollCallbackProvider.get());
    injectTakeScreenshotUseCase(instance, takeScreenshotUseCaseProvider.get());
  }

  public static void injectOverScrollCallback(MyNews2Fragment instance,
      NativeVerticalViewPager.OverScrollCallback overScrollCallback) {
    // The field is written directly, so overScrollCallback must be non-private and visible in this
    // package; the same applies to takeScreenshotUseCase.
    instance.overScrollCallback = overScrollCallback;
  }

  public static void injectTakeScreenshotUseCase(MyNews2Fragment instance,
      TakeScreenshotUseCase takeScreenshotUseCase) {
    instance.takeScreenshotUseCase = takeScreenshotUseCase;
  }
}
