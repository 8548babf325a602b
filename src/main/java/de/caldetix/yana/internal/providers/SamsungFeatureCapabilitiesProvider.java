package de.caldetix.yana.internal.providers;

import android.content.Context;
import android.content.pm.PackageManager;

import de.caldetix.yana.common.providers.interfaces.ISamsungFeatureCapabilitiesProvider;
import de.caldetix.yana.internal.utils.Preconditions;
import de.caldetix.yana.internal.utils.option.Option;

import java.util.Locale;

import javax.inject.Inject;

public final class SamsungFeatureCapabilitiesProvider implements ISamsungFeatureCapabilitiesProvider {

  /**
   * This is computed once at construction. Installing or enabling the widget later is not
   * reflected until a new instance is built.
   */
  private final boolean mIsVirtualScreenApplication;

  @Inject
  public SamsungFeatureCapabilitiesProvider(final Context context) {
    Preconditions.get(context);

    mIsVirtualScreenApplication = defineIsVirtualScreenApplication(context);
  }

  @Override
  public boolean isVirtualScreenApplication() {
    return mIsVirtualScreenApplication;
  }

  private static boolean defineIsVirtualScreenApplication(final Context context) {
    return isZeropageAppVariant() && isAllowedOnZeropage(context);
  }

  /**
   * Checks if the current application's build is the zeropage build. This defines if a logic
   * depending on a build variant should be executed
   *
   * @return boolean.
   */
  private static boolean isZeropageAppVariant() {
    // "googleProduction" lowercases to "googleproduction", which does not contain "zeropage". So
    // this returns false, and isVirtualScreenApplication() is false whatever the device has
    // installed.
    final String appVariant = "googleProduction".toLowerCase(Locale.US);

    // define if the current build is zeropage variant
    return appVariant.contains("zeropage");
  }

  private static boolean isAllowedOnZeropage(final Context context) {

    // We should not enable zeropage in the samsung launcher.
    return !isSamsungWidgetInstalled(context);
  }

  /**
   * Checks if the Samsung Widget is available on the device.
   *
   * @return boolean.
   */
  private static boolean isSamsungWidgetInstalled(final Context context) {
    return isPackageInstalled(context, "com.samsung.android.app.spage");
  }

  /**
   * Returns false when there is no package manager or the lookup fails. getPackageInfo throws for
   * an unknown package. It also returns false when the package exists but is disabled.
   */
  private static boolean isPackageInstalled(final Context context, final String packageName) {
    return Option.ofObj(context.getPackageManager())
        .flatMap(pm ->Option.tryAsOption(() -> pm.getPackageInfo(packageName, PackageManager.GET_META_DATA)))
        .map(pi -> pi.applicationInfo.enabled)
        .orDefault(() -> false);
  }
}
