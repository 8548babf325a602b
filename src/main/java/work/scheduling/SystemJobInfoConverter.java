/*
 * Captures a work configuration, an enabled flag and a ComponentName for SystemJobService that is
 * built from the application context. All three are final and set once in the constructor.
 */
package work.scheduling;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import workmanager.WorkConfiguration;
import workmanager.WorkLogger;

public final class SystemJobInfoConverter {
    /**
     * The tag is created once per class load and shared by all instances.
     */
    public static final String TAG = WorkLogger.createTag("SystemJobInfoConverter");
    public final WorkConfiguration configuration;
    public final ComponentName componentName;
    public final boolean enabled;


    public SystemJobInfoConverter(Context context, WorkConfiguration configuration, boolean enabled) {
        this.configuration = configuration;
        Context applicationContext = context.getApplicationContext();
        // ComponentName keeps only the package and class names, so the context passed in is not
        // retained.
        componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.enabled = enabled;
    }
}
