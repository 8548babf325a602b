/*
 * Chooses which plugins the SDK runs for a given configuration, and wraps a plugin set in a
 * PluginManager. The constructor adds the test-cycle plugin and the survey plugin only when their
 * configuration flags are on. It then adds the shake, crash, notification and frequent-identify
 * plugins in every case.
 */
package com.norvavo.android.inject;

import android.content.Context;

import com.norvavo.android.Plugin;
import com.norvavo.android.PluginManager;
import com.norvavo.android.config.Configuration;
import com.norvavo.android.crash.CrashPlugin;
import com.norvavo.android.identify.FrequentIdentifyPlugin;
import com.norvavo.android.notification.NotificationPlugin;
import com.norvavo.android.shake.ShakePlugin;
import com.norvavo.android.survey.SurveyPlugin;
import com.norvavo.android.testcycle.TestCyclePlugin;

import java.util.HashSet;
import java.util.Set;

public class PluginModule {

    Set<Plugin> plugins;

    public PluginModule(Context context, Configuration configuration) {

        // A HashSet keeps no insertion order, so nothing should rely on plugins being visited in
        // the order they were added.
        plugins = new HashSet<>();

        if (configuration.withUTest) {
            plugins.add(new TestCyclePlugin());
        }
        if (configuration.betaEnabled) {
            plugins.add(new SurveyPlugin());
        }

        plugins.add(new ShakePlugin());
        plugins.add(new CrashPlugin());
        plugins.add(new NotificationPlugin());
        plugins.add(new FrequentIdentifyPlugin());

    }


    public Set<Plugin> getPlugins(){
        return plugins;
    }

    public PluginManager providePluginManager(Set<Plugin> plugins){
        return new PluginManager(plugins);
    }




}
