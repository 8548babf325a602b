/*
 * TraceConfig implementation exposing the PerfLogger instance, fetched once when the class loads.
 */
package app.perf2;

import perfconfig.TraceConfig;
import perflog.PerfLogger;

public final class AppTraceConfig implements TraceConfig
{
    public static final PerfLogger logger;

    static
    {
        logger = PerfLogger.getInstance();
    }

}
