package de.caldetix.yana.webviewarticle;

import dagger.MembersInjector;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  public static void injectViewModel(BrowserActivity instance, BrowserActivityViewModel viewModel) {
    // Assigns the field directly, so viewModel must stay non-private in BrowserActivity.
    instance.viewModel = viewModel;
  }
}
