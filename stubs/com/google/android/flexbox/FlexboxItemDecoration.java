// Stand-in for com.google.android.flexbox.FlexboxItemDecoration of the Flexbox layout library (not served by the
// registries here): it keeps the orientation and drawable and draws no divider.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 1 << 1;
    public static final int BOTH = HORIZONTAL | VERTICAL;

    private int orientation = BOTH;
    private Drawable drawable;

    public FlexboxItemDecoration(Context context) {
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
