/*
 * Radio button that can tint its button from three theme colours, building the colour list on
 * first use and caching it. setUseMaterialThemeColors applies or clears that tint.
 * onAttachedToWindow applies the tint again only when the flag is already true and no tint is set.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import resources.Style;

import support.TaskResults;

import widget.CompatRadioButton;

/**
 * A class that creates a material themed radio button.
 *
 * <p>The following component theme attributes are used by this class:
 *
 * <ul>
 *   <li>{@link resources.Attr#colorControlActivated}
 *   <li>{@link resources.Attr#colorOnSurface}
 *   <li>{@link resources.Attr#colorSurface}
 * </ul>
 */
public final class MaterialRadioButton extends CompatRadioButton {

  /**
   * Each row pairs with the colour at the same index, and a negative attribute means that state
   * must be absent. ColorStateList uses the first row that matches.
   */
  public static final int[][] tintStates =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  public static final int defaultStyleRes = Style.Widget_MaterialComponents_CompoundButton_RadioButton;

  public ColorStateList materialTintList;

  /**
   * Colours are resolved only on the first call, so a later theme change is not picked up from the
   * cached list.
   */
  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialTintList == null) {
      int colorControlActivated =
          TaskResults.resolveThemeColor(resources.Attr.colorControlActivated, this);
      int colorOnSurface = TaskResults.resolveThemeColor(resources.Attr.colorOnSurface, this);
      int colorSurface = TaskResults.resolveThemeColor(resources.Attr.colorSurface, this);

      int[] colors = new int[4];
      colors[0] = TaskResults.blendARGB(1f, colorSurface, colorControlActivated);
      colors[1] = TaskResults.blendARGB(0.54f, colorSurface, colorOnSurface);
      // Both disabled rows use the same inputs, so a disabled button looks the same checked or
      // unchecked.
      colors[2] = TaskResults.blendARGB(0.38f, colorSurface, colorOnSurface);
      colors[3] = TaskResults.blendARGB(0.38f, colorSurface, colorOnSurface);

      materialTintList = new ColorStateList(tintStates, colors);
    }

    return materialTintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A tint set before attach is kept, because this runs only while getButtonTintList is null.
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      setButtonTintList(null);
    }
  }

  public boolean useMaterialThemeColors;

  public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
