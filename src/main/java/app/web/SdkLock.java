package app.web;

/**
 * Provides one static shared instance; the class has no state or behaviour.
 */
public final class SdkLock {
    public static final SdkLock INSTANCE = new SdkLock();
}
