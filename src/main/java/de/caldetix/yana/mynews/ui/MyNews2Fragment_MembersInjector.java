package de.caldetix.yana.mynews.ui;

import dagger.MembersInjector;

import de.caldetix.yana.imagepreview.usecase.TakeScreenshotUseCase;
import de.caldetix.yana.recyclerview.NativeVerticalViewPager;

/**
 * Assigns fields on an existing fragment, so those fields must remain visible to this class in the
 * same package.
 */
public final class MyNews2Fragment_MembersInjector implements MembersInjector<MyNews2Fragment> {
  public static void injectOverScrollCallback(MyNews2Fragment instance,
      NativeVerticalViewPager.OverScrollCallback overScrollCallback) {
    instance.overScrollCallback = overScrollCallback;
  }

  public static void injectTakeScreenshotUseCase(MyNews2Fragment instance,
      TakeScreenshotUseCase takeScreenshotUseCase) {
    instance.takeScreenshotUseCase = takeScreenshotUseCase;
  }
}
