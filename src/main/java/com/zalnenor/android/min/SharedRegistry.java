/*
 * Keeps one process-wide registry, created by the first getInstance call and returned by every
 * later one, with an untyped map of entries that starts empty.
 */
package com.zalnenor.android.min;

import java.util.HashMap;

public final class SharedRegistry
{
    public static SharedRegistry instance;
    public final HashMap entries;
    
    public SharedRegistry() {
        this.entries = new HashMap();
    }
    
    public static SharedRegistry getInstance() {
        if (SharedRegistry.instance == null) {
            SharedRegistry.instance = new SharedRegistry();
        }
        return SharedRegistry.instance;
    }
}
