// Stand-in for com.google.android.flexbox.FlexboxLayoutManager of the Flexbox layout library (not served by the
// registries here): it lays the items out in a plain vertical list and only keeps the wrap and align settings.
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FlexboxLayoutManager extends LinearLayoutManager {
    private int flexWrap = FlexWrap.NOWRAP;
    private int alignItems = AlignItems.FLEX_START;

    public FlexboxLayoutManager(Context context) {
        super(context);
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    public int getAlignItems() {
        return alignItems;
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
    }
}
