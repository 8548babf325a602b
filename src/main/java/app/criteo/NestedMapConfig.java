/*
 * Groups the context, publisher and bundle ids, loaders, consent, device, SDK, bidding and storage
 * collaborators into one immutable holder. It also offers a static helper that turns flat maps
 * keyed by dotted paths into one nested map. In the nested map each dot-separated segment becomes
 * a level.
 */
package app.criteo;

import android.content.Context;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.device.SdkInfo;
import app.device.TimeProvider;

import consent.ConsentStore;

import deviceinfo.DeviceInfo2;

import storage.Database;
import storage.Storage;

import bidding.BidConfig;

public final class NestedMapConfig {
    public final Context context;
    public final String publisherId;
    public final String bundleId;
    public final AsyncLoader appInfo;
    public final TimeProvider timeProvider;
    public final ConsentStore consentStore;
    public final DeviceInfo2 deviceInfo;
    public final SdkInfo sdkInfo;
    public final BidConfig config;
    public final Storage storage;
    public final Database database;
    public final ConfigHolder holder;

    public NestedMapConfig(Context context2, String str, String str2, AsyncLoader asyncLoader, TimeProvider timeProvider2, ConsentStore consentStore2, DeviceInfo2 deviceInfo2, SdkInfo sdkInfo2, BidConfig bidConfig, Storage storage2, Database database2, ConfigHolder configHolder) {
        this.context = context2;
        this.publisherId = str;
        this.bundleId = str2;
        this.appInfo = asyncLoader;
        this.timeProvider = timeProvider2;
        this.consentStore = consentStore2;
        this.deviceInfo = deviceInfo2;
        this.sdkInfo = sdkInfo2;
        this.config = bidConfig;
        this.storage = storage2;
        this.database = database2;
        this.holder = configHolder;
    }

    // Expands dotted keys into nested maps; keys with an empty segment are skipped and earlier values win.
    public static LinkedHashMap mergeDottedMaps(Map... mapArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Tracks, by identity, only the nested maps created in this call. This way a caller's map
        // stored as a value is never descended into or written to.
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        for (Map entrySet : mapArr) {
            for (Map.Entry next : (Set<Map.Entry>) entrySet.entrySet()) {
                // The -1 limit keeps trailing empty segments, so "a." splits into "a" and "" and
                // is then skipped like ".a", "a..b" or "".
                String[] split = ((String) next.getKey()).split("\\.", -1);
                int length = split.length;
                int i2 = 0;
                while (true) {
                    // Reached only when every segment is non-empty. The code walks or creates the
                    // intermediate maps for all segments but the last.
                    if (i2 >= length) {
                        Map linkedHashMap2 = linkedHashMap;
                        int i3 = 0;
                        while (i3 < split.length - 1) {
                            String str = split[i3];
                            if (linkedHashMap2.containsKey(str)) {
                                Object obj = linkedHashMap2.get(str);
                                // A prefix already holding a leaf stops the walk. For {"a":2}
                                // followed by {"a.b":1}, "a" stays 2 and "a.b" is dropped.
                                if (!newSetFromMap.contains(obj)) {
                                    break;
                                }
                                linkedHashMap2 = (Map) obj;
                            } else {
                                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                                newSetFromMap.add(linkedHashMap3);
                                linkedHashMap2.put(str, linkedHashMap3);
                                linkedHashMap2 = linkedHashMap3;
                            }
                            i3++;
                        }
                        String str2 = split[split.length - 1];
                        // Writes only if the walk reached the last level and the key is new. So
                        // merging {"x.y":1} then {"x.y":2,"x.z":3} gives {x:{y:1,z:3}}, with the
                        // first value kept.
                        if (i3 == split.length - 1 && !linkedHashMap2.containsKey(str2)) {
                            linkedHashMap2.put(str2, next.getValue());
                        }
                        break;
                    } else if (split[i2].isEmpty()) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
        }
        return linkedHashMap;
    }
}
