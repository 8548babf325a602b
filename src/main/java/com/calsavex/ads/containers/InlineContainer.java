/*
 * Base for containers that put an ad into a caller-supplied ViewGroup through bindTo; getAdView
 * returns a new RelativeLayout that fills its parent's width and wraps its content's height.
 */
package com.calsavex.ads.containers;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class InlineContainer {
    public abstract void bindTo(ViewGroup container);

    public static RelativeLayout getAdView(Context context) {
        RelativeLayout adView = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        adView.setLayoutParams(layoutParams);
        return adView;
    }
}
