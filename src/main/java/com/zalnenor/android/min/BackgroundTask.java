/*
 * Abstract task whose subclasses supply execute(), while the vararg overload passes its callbacks
 * to a per-instance TaskExecutor.
 */
package com.zalnenor.android.min;

import app.ads3.SdkCallbackAdapter;

public abstract class BackgroundTask {

    public final TaskExecutor executor = new TaskExecutor(new SdkCallbackAdapter(this, 15));

    public abstract Object execute();

    public final void execute(Consumer2... callbacks) {
        executor.execute(callbacks);
    }
}
