/*
 * RelativeLayout that logs its creation and records the constructing context in a weak reference,
 * which can return null once that context is collected. The public mrecAd and adTag fields start
 * null.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.startapp.sdk.ads.banner.Mrec;

import java.lang.ref.WeakReference;

/**
 * layout holding a start.io MRec ad
 * */
@SuppressLint("ViewConstructor")
public final class StartIoBannerView extends RelativeLayout
{

    public String adTag = null;
    public Mrec mrecAd;
    public final WeakReference contextRef;

    public StartIoBannerView(Context context)
    {
        super(context);
        Log.i("OBSDK-startIO", "start.io init OBStartIOView");
        contextRef = new WeakReference(context);
    }

}
