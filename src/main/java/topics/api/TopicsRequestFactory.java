/*
 * Static helpers: one returns a new platform GetTopicsRequest builder, and the other returns the
 * JobScheduler view scoped to the WorkManager job namespace.
 */
package topics.api;

import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobScheduler;

public abstract class TopicsRequestFactory {

    public static GetTopicsRequest.Builder createBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static JobScheduler forWorkNamespace(JobScheduler scheduler) {
        String WORK_SCHEDULER_NAMESPACE = "androidx.work.systemjobscheduler";
        // JobScheduler.forNamespace exists only from API level 34, so callers must check the
        // version first.
        return scheduler.forNamespace(WORK_SCHEDULER_NAMESPACE);
    }
}
