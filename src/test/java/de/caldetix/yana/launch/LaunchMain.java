package de.caldetix.yana.launch;

import java.nio.file.Paths;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.BackendServer;

/**
 * The start: a plain main that starts the backend stand-in on a free loopback port, points the app at it
 * (system property yana.api.baseUrl) and runs {@link LaunchScreenshot} (a Robolectric class) with JUnitCore.
 * Arguments, in order: [--out FILE.png] [--wait SECONDS] [--open URI [--extra KEY=VALUE]...] then steps: --tap ID_OR_TEXT,
 * --type TEXT, --back, --open URI.
 */
public final class LaunchMain {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The Android runtime installs a default handler for uncaught exceptions before the application
        // starts, and the app's error instrumentation wraps it; a plain JVM has none.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        BackendServer server = BackendServer.start(0, Paths.get("stubs/server/data"));
        System.setProperty("yana.api.baseUrl", server.baseUrl());
        System.setProperty("launch.args", String.join("\n", args));
        Result r = JUnitCore.runClasses(LaunchScreenshot.class);
        server.stop();
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "launch OK" : "launch FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
