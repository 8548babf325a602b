/*
 * Assigns the preview provider straight to the fragment's field, so that field must stay
 * non-private.
 */
package de.caldetix.yana.main.ui.tab;

import de.caldetix.yana.uikit.util.IPreviewProvider;

public final class HomeTabContainerFragment_MembersInjector {
  public static void injectPreview(HomeTabContainerFragment instance, IPreviewProvider preview) {
    instance.preview = preview;
  }
}
