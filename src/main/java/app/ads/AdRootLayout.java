/*
 * Gathers static pass-throughs to Android framework calls for window contexts, blur render
 * effects, playback metrics, content info builders, rounded display corners and package checksum
 * requests. Each method forwards its arguments to one framework call and adds no state, caching or
 * error handling, so framework exceptions reach the caller unchanged. Several methods fix an
 * argument instead of exposing it, such as the blur tile mode, the corner position or the checksum
 * options.
 */
package app.ads;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzauf;
import com.google.android.gms.internal.ads.zzayd;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class AdRootLayout {
  public static Context createDisplayContext(Context context, Display display)
  {
    // Window type 2 and a null options bundle are fixed here; callers cannot choose either.
    return context.createWindowContext(display, 2, null);
  }

  public static RenderEffect createBlurEffect(float radiusX, float radiusY, RenderEffect inner) {
    // CLAMP extends the edge pixels past the bounds, so the blur samples edge colors rather than
    // transparency at the borders.
    return RenderEffect.createBlurEffect(radiusX, radiusY, inner, Shader.TileMode.CLAMP);
  }

  public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.6.1");
  }

  public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  public static RoundedCorner getRoundedCorner(int corner, Display display) {
    return display.getRoundedCorner(corner);
  }

  public static RoundedCorner getTopLeftCorner(WindowInsets rootWindowInsets) {
    // Corner positions are fixed per helper: 0 here, 1 for the top-right helper and 2 for the
    // bottom-right helper.
    return rootWindowInsets.getRoundedCorner(0);
  }

  public static RoundedCorner getTopRightCorner(WindowInsets rootWindowInsets) {
    return rootWindowInsets.getRoundedCorner(1);
  }

  public static RoundedCorner getBottomRightCorner(WindowInsets rootWindowInsets) {
    return rootWindowInsets.getRoundedCorner(2);
  }

  public static void requestChecksums(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzauf checksumsListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // includeSplits is false, so only the base package is covered; the required checksum types are
    // fixed at 8, and the result arrives later through the listener.
    packageManager.requestChecksums(packageName, false, 8, trustedInstallers, checksumsListener);
  }

  public static void requestChecksumsAlt(PackageManager packageManager, String packageName, ArrayList trustedInstallers, zzayd checksumsListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // Same request as requestChecksums, differing only in the listener type passed through.
    packageManager.requestChecksums(packageName, false, 8, trustedInstallers, checksumsListener);
  }

  public static void setRenderEffect(RenderNode node, RenderEffect effect) {
    node.setRenderEffect(effect);
  }

  public static void setFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

}
