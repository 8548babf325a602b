/*
 * A static holder for the skip icon resource id and a shared, settable WebLinkHelper.
 */
package app.sdk;

import app.web.WebLinkHelper;

import com.melnoto.sdk.R;

public abstract class SdkResources {
    public static final int skipIconResId = R.mipmap.rtbsdk_skip;
    public static WebLinkHelper imageLoader;
}
