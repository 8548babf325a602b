/*
 * Runnable that cancels an ad-ID fetch task, but only if the task is still RUNNING when run()
 * executes. In that case it logs the cancellation and a fetch failure, then looks up a Requester
 * through the listener and calls its a() method.
 */
package org.prebid.mobile.rendering.utils.helpers;

import android.os.AsyncTask;

import org.prebid.mobile.LogUtil;
import org.prebid.mobile.rendering.networking.modelcontrollers.Requester;

public final class a_2 implements Runnable {

    public final AdIdManager.FetchAdIdInfoTask a;
    public final Requester.AdIdInitListener b;

    public a_2(AdIdManager.FetchAdIdInfoTask a,
               Requester.AdIdInitListener b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // A task in any other status is left untouched and nothing is logged.
        if (a.getStatus().equals(AsyncTask.Status.RUNNING)) {
            LogUtil.c(3, "AdIdManager", "Cancelling FetchAdIdInfoTask");
            a.cancel(true);

            LogUtil.c(5, "Requester", "adIdFetchFailure");
            // The lookup can yield null; the method then logs and returns without calling the
            // requester.
            Requester requester = (Requester) b.a.get();
            if (null == requester) {
                LogUtil.c(5, "Requester", "Requester is null");
                return;
            }

            requester.a();
        }
    }
}
