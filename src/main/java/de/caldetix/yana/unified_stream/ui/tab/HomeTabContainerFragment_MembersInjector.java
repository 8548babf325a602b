/*
 * Fills the preview field of an already-created HomeTabContainerFragment, asking the held Provider
 * for one IPreviewProvider each time injectMembers runs.
 */
package de.caldetix.yana.unified_stream.ui.tab;

import dagger.MembersInjector;

import de.caldetix.yana.uikit.util.IPreviewProvider;

import javax.inject.Provider;

public final class HomeTabContainerFragment_MembersInjector implements MembersInjector<HomeTabContainerFragment> {
  private final Provider<IPreviewProvider> previewProvider;

  public HomeTabContainerFragment_MembersInjector(Provider<IPreviewProvider> previewProvider) {
    this.previewProvider = previewProvider;
  }

  @Override
  public void injectMembers(HomeTabContainerFragment instance) {
    injectPreview(instance, previewProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so the fragment's preview field must be
   * visible from this package.
   */
  public static void injectPreview(HomeTabContainerFragment instance, IPreviewProvider preview) {
    instance.preview = preview;
  }
}
