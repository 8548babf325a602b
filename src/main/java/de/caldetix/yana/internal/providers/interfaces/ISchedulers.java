package de.caldetix.yana.internal.providers.interfaces;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

/**
 * The RxJava 2 schedulers used in the app.
 */
public interface ISchedulers {

    @NonNull
    Scheduler getComputation();

    @NonNull
    Scheduler getNewThread();

    @NonNull
    Scheduler getUi();

    boolean isUiThread();

    /**
     * The scheduler for time-based operators; the description names the use.
     */
    @NonNull
    Scheduler time(@NonNull String description);

    /**
     * The scheduler for time-based operators, for a use that names no description.
     */
    @NonNull
    default Scheduler time() {
        return time("");
    }

    @NonNull
    Scheduler getIo();
}
