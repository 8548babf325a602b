package com.norvavo.android.inject;

import com.norvavo.android.PluginManager;

/**
 * {@link PluginManager} dependency container
 */
public interface PluginComponent {
    PluginManager getManager();

    final class Initializer {

        /**
         * Builds the plugin component from the given module
         *
         * @return a new instance of generated component
         */
        public static PluginComponent init(PluginModule pluginModule) {
            // Each call builds a new component, and the PluginManager is cached per component, so
            // separate init calls give separate managers.
            return Dagger_PluginComponent.builder()
                    .pluginModule(pluginModule)
                    .build();
        }
    }

}
