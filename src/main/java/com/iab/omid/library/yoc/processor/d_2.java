/*
 * Measures a single view and walks one level of a view tree. a(View) reports the view's on-screen
 * position and size through the shared builder, or all zeros for null. The walk method hands each
 * direct child of a ViewGroup to the visitor with this same processor, so the walk below each
 * child continues here.
 */
package com.iab.omid.library.yoc.processor;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class d_2 implements a_2 {
    /**
     * Buffer for getLocationOnScreen, refilled on every call rather than allocated each time.
     */
    public final int[] a = new int[2];

    @Override
    public final JSONObject a(View view) {
        if (view == null) {
            return com.iab.omid.library.yoc.utils.c_2.a(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(this.a);
        int[] location = this.a;
        return com.iab.omid.library.yoc.utils.c_2.a(location[0], location[1], width, height);
    }

    @Override
    public final void a(View view, JSONObject object, a_2.a_3 visitor, boolean sortChildren, boolean visitFlag) {
        // Views that are not ViewGroups have no children, so nothing is visited.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            if (sortChildren) {
                // Group the children under their float keys and visit them in ascending key order
                HashMap hashMap = new HashMap();
                // A child's list comes from i and is created and stored through q when missing, so
                // children under one Float key share a list in child-index order; e.g. children 0
                // to 2 under keys 2.0, 1.0 and 2.0 are visited as 1, 0, 2.
                while (i < viewGroup.getChildCount()) {
                    View childAt = viewGroup.getChildAt(i);
                    ArrayList list = (ArrayList) com.google.android.gms.ads.internal.client.a_2.i(childAt, hashMap);
                    if (list == null) {
                        list = new ArrayList();
                        com.google.android.gms.ads.internal.client.a_2.q(childAt, hashMap, list);
                    }
                    list.add(childAt);
                    i++;
                }
                ArrayList arrayList = new ArrayList(hashMap.keySet());
                Collections.sort(arrayList);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    for (View child : (ArrayList<View>) hashMap.get((Float) it.next())) {
                        visitor.a(child, this, object, visitFlag);
                    }
                }
                // Return so the sorted pass is not followed by the unsorted loop below.
                return;
            }
            while (i < viewGroup.getChildCount()) {
                visitor.a(viewGroup.getChildAt(i), this, object, visitFlag);
                i++;
            }
        }
    }
}
