/*
 * Static helpers that sort ad screens by verification vendor: only a screen whose type is "omid"
 * maps to Open Measurement, and every other type maps to null. selectBest keeps only ready Open
 * Measurement screens and lets ObjectList.best choose among them. groupByKey splits load jobs into
 * one copy per vendor key.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OmidVerificationHelper {
    public static boolean isOmid(AdScreenState screen) {
        return resolveOmidVendor(screen) != null;
    }

    public static VerificationService resolveOmidVendor(AdScreenState screen) {
        // The literal comes first, so a null type gives false rather than an exception.
        if ("omid".equals(screen.type)) {
            return VerificationService.VerificationServiceOpenMeasurement;
        }
        return null;
    }

    public static AdScreenState selectBest(ArrayList<AdScreenState> screens) {
        ArrayList<AdScreenState> allScreens = new ArrayList<>(screens);
        ArrayList<AdScreenState> omidScreens = new ArrayList<>();
        for (AdScreenState screen : allScreens) {
            if (isOmid(screen)) {
                omidScreens.add(screen);
            }
        }
        ArrayList<AdScreenState> readyScreens = new ArrayList<>();
        for (AdScreenState screen : omidScreens) {
            if (screen.isReady()) {
                readyScreens.add(screen);
            }
        }
        // Only screens that are both OMID and ready are handed to best.
        AdScreenState optimalScreen = (AdScreenState) new ObjectList(readyScreens).best();
        return optimalScreen;
    }

    public static HashMap<VerificationService, List<InitialLoadJob>> groupByKey(List<InitialLoadJob> input) {
        HashMap<VerificationService, List<InitialLoadJob>> map = new HashMap<>();
        for (InitialLoadJob orig : input) {
            // Each job's screens are grouped by the key resolveOmidVendor returns, and each group
            // yields one copy of the job.
            Map<VerificationService, List<AdScreenState>> grouped = Grouper.groupBy(orig.screens, OmidVerificationHelper::resolveOmidVendor);
            for (Map.Entry<VerificationService, List<AdScreenState>> entry : grouped.entrySet()) {
                List<InitialLoadJob> loadJobs = map.get(entry.getKey());
                if (loadJobs == null)
                    map.put(entry.getKey(), loadJobs = new ArrayList<>());
                // The copy keeps the name, priority and every item but only this group's screens,
                // so a job with screens under two keys appears in both lists with its items shared
                // by reference.
                InitialLoadJob copy = new InitialLoadJob(orig.name);
                copy.priority = orig.priority;
                for (AdItem adItem : (ArrayList<AdItem>) orig.items)
                    copy.items.add(adItem);
                for (AdScreenState adScreenState : entry.getValue())
                    copy.screens.add(adScreenState);
                loadJobs.add(copy);
            }
        }
        return map;
    }
}
