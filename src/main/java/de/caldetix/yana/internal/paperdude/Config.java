/*
 * Holds a shared default widget configuration whose three create arguments all use the same value.
 */
package de.caldetix.yana.internal.paperdude;

import de.caldetix.yana.network.api.json.WidgetConfiguration;

final class Config {

    static final WidgetConfiguration DEFAULT_WIDGET_CONFIGURATION = WidgetConfiguration.create("ntk",
            "ntk", "ntk");
}
