package de.caldetix.yana.internal.readitlater;

import dagger.MembersInjector;

import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider;
import de.caldetix.yana.lookandfeel.IActionbarProvider;

/**
 * Assigns the fragment's fields directly, so they must stay visible within this package.
 */
public final class ReadItLaterFragment_MembersInjector implements MembersInjector<ReadItLaterFragment> {
  public static void injectActionbar(ReadItLaterFragment instance, IActionbarProvider actionbar) {
    instance.actionbar = actionbar;
  }

  public static void injectStatusBar(ReadItLaterFragment instance, IStatusBarProvider statusBar) {
    instance.statusBar = statusBar;
  }
}
