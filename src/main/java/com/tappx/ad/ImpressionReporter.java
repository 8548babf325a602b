/*
 * Sends a sampled report for a finished request. The request's source picks a sample rate from the
 * stored impression settings, and a random draw decides whether a report is queued along with a
 * weight that scales it back up.
 */
package com.tappx.ad;

public class ImpressionReporter {
    private final ConfigStore configStore;
    private final AdRequestFactory2 queue;

    public ImpressionReporter(ConfigStore store, AdRequestFactory2 requestFactory) {
        configStore = store;
        queue = requestFactory;
    }

    /**
     * Uniform integer from 1 to 100 inclusive.
     */
    private static int randomPercent() {
        return (int) (Math.floor(Math.random() * 100.0d) + 1.0d);
    }

    public void report(PendingRequest2 pending) {
        if (pending.source == null || pending.startTime <= 0) {
            return;
        }

        int lookupRate = lookupRate(pending);
        if (lookupRate == 0) {
            return;
        }

        // Example: a rate of 25 passes when the draw is 1 to 25, a 25% chance, and sends weight
        // 100/25 = 4. A rate of 30 gives weight 3 by integer division, and a rate of 100 always
        // sends, with weight 1.
        if (randomPercent() > lookupRate) {
            return;
        }
        send(pending, lookupRate > 0 ? 100 / lookupRate : 1);
    }

    private void send(PendingRequest2 pending, int sampleWeight) {
        ReportRequest reportRequest = new ReportRequest(pending.id, pending.code, sampleWeight, (int) pending.startTime, pending.label, pending.source, pending.error);
        queue.create(reportRequest, new Renderers.SvgRenderer(), new ErrorListeners.ReportErrorListener());
    }

    private int lookupRate(PendingRequest2 pending) {
        ImpressionData2 impressionDatav2 = configStore.getImpressionData();
        if (pending.source == null) {
            return 0;
        }
        SampleRate sampleRate = (SampleRate) impressionDatav2.getParams().get(pending.source);
        if (sampleRate == null) {
            return 0;
        }
        int percent = sampleRate.getPercent(pending.startTime);
        // Clamps the rate to 0..100, so any rate of 0 or below never reports.
        return percent > 100 ? 100 : percent < 0 ? 0 : percent;
    }
}
