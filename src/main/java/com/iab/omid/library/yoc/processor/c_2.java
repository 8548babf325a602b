/*
 * Starts a view-tree walk at the windows that hold registered ad views. a(View) returns an
 * all-zero rectangle from the shared builder with a noOutputDevice flag added. The walk method
 * collects the distinct root views of the registry's ad sessions and orders them by h_2.b. It then
 * hands each root to the visitor along with the processor in field a, so the visitor goes on below
 * each root with that processor.
 */
package com.iab.omid.library.yoc.processor;

import android.view.View;

import com.iab.omid.library.yoc.adsession.DeviceCategory;
import com.iab.omid.library.yoc.adsession.OutputDeviceStatus;
import com.iab.omid.library.yoc.utils.e_2;
import com.iab.omid.library.yoc.utils.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 implements a_2 {
    /**
     * Processor given to the visitor with every root; the constructor sets it to the d_2 passed
     * in.
     */
    public final a_2 a;

    @Override
    public final JSONObject a(View view) {
        boolean noOutputDevice = false;
        JSONObject object = com.iab.omid.library.yoc.utils.c_2.a(0, 0, 0, 0);
        // Only CTV devices report a real output device status
        OutputDeviceStatus status = com.iab.omid.library.yoc.utils.a_2.a() != DeviceCategory.CTV
                ? OutputDeviceStatus.UNKNOWN : e_2.a;
        // Only the status that the switch table sends to case 1 sets the flag; all others keep it
        // false.
        switch (ar.e_2.$SwitchMap$com$iab$omid$library$yoc$adsession$OutputDeviceStatus[status.ordinal()]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            object.put("noOutputDevice", noOutputDevice);
            return object;
        } catch (JSONException e) {
            // On failure the object is still returned, just without the noOutputDevice key.
            com.iab.omid.library.yoc.utils.d_2.a("Error with setting output device status", e);
            return object;
        }
    }

    @Override
    public final void a(View view, JSONObject object, a_2.a_3 visitor, boolean sortChildren, boolean visitFlag) {
        View rootView;
        ArrayList<View> arrayList = new ArrayList<>();
        com.iab.omid.library.yoc.internal.c_2 registry = com.iab.omid.library.yoc.internal.c_2.c;
        if (registry != null) {
            Collection collection = Collections.unmodifiableCollection(registry.b);
            // Keyed by reference identity, so sessions whose views sit in one window contribute
            // that root once.
            IdentityHashMap identityHashMap = new IdentityHashMap((collection.size() * 2) + 3);
            for (com.iab.omid.library.yoc.adsession.a_2 adSession : (Collection<com.iab.omid.library.yoc.adsession.a_2>) collection) {
                View adView = (View) adSession.c.get();
                if (adView != null && h_2.d(adView) && (rootView = adView.getRootView()) != null && !identityHashMap.containsKey(rootView)) {
                    identityHashMap.put(rootView, rootView);
                    float elevation = h_2.b(rootView);
                    // Keep the root views ordered by ascending elevation
                    int size = arrayList.size();
                    // Walk back past roots whose value is higher and insert after the last one
                    // that is not, so ties keep session order; e.g. values [1.0, 3.0] and a new
                    // 2.0 stop at size 1, giving [1.0, 2.0, 3.0].
                    while (true) {
                        if (size <= 0) {
                            break;
                        } else if (h_2.b((View) arrayList.get(size - 1)) > elevation) {
                            size--;
                        } else {
                            break;
                        }
                    }
                    arrayList.add(size, rootView);
                }
            }
        }
        // With no registry the list stays empty and the visitor is never called.
        for (View root : arrayList) {
            visitor.a(root, this.a, object, visitFlag);
        }
    }

    public c_2(d_2 viewTreeProcessor) {
        this.a = viewTreeProcessor;
    }
}
