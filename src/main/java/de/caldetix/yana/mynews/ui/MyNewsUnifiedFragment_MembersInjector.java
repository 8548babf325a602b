/*
 * Writes the fragment's screenshot use case and preview provider straight into its fields, one
 * static method per field; neither method checks for null or depends on the other being called
 * first.
 */
package de.caldetix.yana.mynews.ui;

import de.caldetix.yana.imagepreview.usecase.TakeScreenshotUseCase;
import de.caldetix.yana.uikit.util.IPreviewProvider;

public final class MyNewsUnifiedFragment_MembersInjector {
  public static void injectTakeScreenshotUseCase(MyNewsUnifiedFragment instance,
      TakeScreenshotUseCase takeScreenshotUseCase) {
    instance.takeScreenshotUseCase = takeScreenshotUseCase;
  }

  public static void injectPreview(MyNewsUnifiedFragment instance, IPreviewProvider preview) {
    instance.preview = preview;
  }
}
