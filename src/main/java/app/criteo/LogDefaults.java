/*
 * Holds the default log level, which is set to warning.
 */
package app.criteo;

import visx.common.LogLevel;

public abstract class LogDefaults {
    public static final LogLevel defaultLogLevel = LogLevel.WARNING;
}
