/*
 * Three size presets, each carrying one fixed float size in sizeSp.
 */
package app.ads;

public enum FontSize {
  SMALL(30f),
  REGULAR(44f),
  LARGE(50f);

  public final float sizeSp;

  FontSize(float sizeSp) {
    this.sizeSp = sizeSp;
  }
}
