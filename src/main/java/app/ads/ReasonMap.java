/*
 * Plain HashMap from integer reason codes to reason text, adding no behavior.
 */
package app.ads;

import java.util.HashMap;

public final class ReasonMap extends HashMap<Integer, String> { }
