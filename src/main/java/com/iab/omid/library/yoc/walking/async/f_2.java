/*
 * Sends the serialized tree to matching ad sessions only when it differs from the last tree stored
 * in b. doInBackground compares d with b.a(), stores d through b.a(d) when they differ, and
 * returns its text or null. onPostExecute pushes non-empty text as setNativeViewHierarchy to each
 * registered session whose g is in c and whose d is not newer than e.
 */
package com.iab.omid.library.yoc.walking.async;

import android.text.TextUtils;

import com.iab.omid.library.yoc.internal.h_2;
import com.iab.omid.library.yoc.publisher.AdSessionStatePublisher;
import com.iab.omid.library.yoc.walking.b_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class f_2 extends a_2 {
    public f_2(b_2 stateProvider, HashSet<String> hashSet, JSONObject object, long timestamp) {
        super(stateProvider, hashSet, object, timestamp);
    }

    @Override
    public String doInBackground(Object... objArr) {
        // Nothing to send when the hierarchy equals the last one sent
        if (com.iab.omid.library.yoc.utils.c_2.b(this.d, this.b.a())) {
            return null;
        }
        // Stored before returning, so the next run compares against this tree.
        this.b.a(this.d);
        return this.d.toString();
    }

    @Override
    public void onPostExecute(String str) {
        // The null from an unchanged tree skips the send loop, but the superclass call below still
        // runs.
        if (!TextUtils.isEmpty(str)) {
            com.iab.omid.library.yoc.internal.c_2 registry = com.iab.omid.library.yoc.internal.c_2.c;
            if (registry != null) {
                for (Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator(); iterator.hasNext();) {
                    com.iab.omid.library.yoc.adsession.a_2 adSession = (com.iab.omid.library.yoc.adsession.a_2) iterator.next();
                    if (this.c.contains(adSession.g)) {
                        AdSessionStatePublisher adSessionStatePublisher = adSession.d;
                        if (this.e >= adSessionStatePublisher.d) {
                            // Unlike e_2, c is set to 2 whatever its old value, so a session e_2
                            // left at 3 becomes eligible for e_2 again.
                            adSessionStatePublisher.c = 2;
                            h_2.a.a(adSessionStatePublisher.c(), "setNativeViewHierarchy", str, adSessionStatePublisher.a);
                        }
                    }
                }
            }
        }
        super.onPostExecute(str);
    }
}
