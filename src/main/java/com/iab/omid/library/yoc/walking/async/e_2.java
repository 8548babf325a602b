/*
 * Sends the whole serialized tree to matching ad sessions without comparing it to anything sent
 * before. doInBackground turns field d into its JSON text. onPostExecute pushes that text as
 * setNativeViewHierarchy to each registered session whose g is in c, then defers to the
 * superclass.
 */
package com.iab.omid.library.yoc.walking.async;

import com.iab.omid.library.yoc.internal.h_2;
import com.iab.omid.library.yoc.publisher.AdSessionStatePublisher;
import com.iab.omid.library.yoc.walking.b_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class e_2 extends a_2 {
    public e_2(b_2 stateProvider, HashSet<String> hashSet, JSONObject object, long timestamp) {
        super(stateProvider, hashSet, object, timestamp);
    }

    @Override
    public String doInBackground(Object... objArr) {
        return this.d.toString();
    }

    @Override
    public void onPostExecute(String str) {
        com.iab.omid.library.yoc.internal.c_2 registry = com.iab.omid.library.yoc.internal.c_2.c;
        if (registry != null) {
            for (Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator(); iterator.hasNext();) {
                com.iab.omid.library.yoc.adsession.a_2 adSession = (com.iab.omid.library.yoc.adsession.a_2) iterator.next();
                // A session is updated only when e is not older than the publisher's d and its
                // state c is not already 3; e.g. e 90 against d 100 skips it.
                if (this.c.contains(adSession.g)) {
                    AdSessionStatePublisher adSessionStatePublisher = adSession.d;
                    if (this.e >= adSessionStatePublisher.d && adSessionStatePublisher.c != 3) {
                        // Setting 3 before sending makes later runs of this task skip the session
                        // until c changes, as when f_2 sets it to 2.
                        adSessionStatePublisher.c = 3;
                        h_2.a.a(adSessionStatePublisher.c(), "setNativeViewHierarchy", str, adSessionStatePublisher.a);
                    }
                }
            }
        }
        super.onPostExecute(str);
    }
}
