/*
 * Holds a result cache that is filled by a task run on the given executor. Reading the cache
 * starts that task first. The atomic flag is only read here; until something sets it, each read or
 * initialize call queues another task.
 */
package app.criteo;

import android.content.Context;

import app.device.ResultCache;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch7.TaskRunner;

import tasks.TaskWrapper;

import visx.common.Logger2;
import visx.common.LoggerFactory;

public class AsyncLoader {
    public final Context context;
    public final Executor executor;
    public final ResultCache cache = new ResultCache();
    public final Logger2 logger = LoggerFactory.getLogger(getClass());
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public AsyncLoader(Context context2, Executor executor2) {
        this.context = context2;
        this.executor = executor2;
    }

    public ResultCache getCache() {
        // Starts loading but does not wait for it, so the cache may still be unfilled when
        // returned.
        initialize();
        return this.cache;
    }

    // Schedules the background load on the executor unless it has already completed.
    public void initialize() {
        // Checking the flag and then executing are separate steps, so two concurrent callers can
        // both queue a task.
        if (!this.initialized.get()) {
            this.executor.execute(new TaskWrapper(new TaskRunner(this, 18), 1));
        }
    }
}
