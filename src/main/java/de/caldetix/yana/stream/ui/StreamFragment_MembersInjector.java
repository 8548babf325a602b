/*
 * Sets a StreamFragment's preview provider by assigning its package-visible field directly.
 */
package de.caldetix.yana.stream.ui;

import de.caldetix.yana.uikit.util.IPreviewProvider;

public final class StreamFragment_MembersInjector {
  public static void injectPreview(StreamFragment instance, IPreviewProvider preview) {
    instance.preview = preview;
  }
}
