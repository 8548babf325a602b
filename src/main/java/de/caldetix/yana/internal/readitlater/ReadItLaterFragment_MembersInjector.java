/*
 * Fills a ReadItLaterFragment's actionbar and statusBar fields for Dagger. injectMembers fetches
 * one value from each held Provider and hands it to a static setter that writes the field
 * directly, so both fields must stay visible within this package.
 */
package de.caldetix.yana.internal.readitlater;

import dagger.MembersInjector;

import javax.inject.Provider;

import de.caldetix.yana.common.providers.interfaces.IStatusBarProvider;
import de.caldetix.yana.lookandfeel.IActionbarProvider;

public final class ReadItLaterFragment_MembersInjector implements MembersInjector<ReadItLaterFragment> {
  private final Provider<IActionbarProvider> actionbarProvider;
  private final Provider<IStatusBarProvider> statusBarProvider;

  public ReadItLaterFragment_MembersInjector(
      Provider<IActionbarProvider> actionbarProvider,
      Provider<IStatusBarProvider> statusBarProvider) {
    this.actionbarProvider = actionbarProvider;
    this.statusBarProvider = statusBarProvider;
  }

  @Override
  public void injectMembers(ReadItLaterFragment instance) {
    // The actionbar is set before the status bar. Each injection asks the Providers again, so
    // whether fragments share these objects depends on the Providers' scoping.
    injectActionbar(instance, actionbarProvider.get());
    injectStatusBar(instance, statusBarProvider.get());
  }

  public static void injectActionbar(ReadItLaterFragment instance, IActionbarProvider actionbar) {
    instance.actionbar = actionbar;
  }

  public static void injectStatusBar(ReadItLaterFragment instance, IStatusBarProvider statusBar) {
    instance.statusBar = statusBar;
  }
}
