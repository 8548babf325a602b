/*
 * Maps each of five MraidStateMachineFactory states to a lowercase string name.
 */
package obdaren;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;

public abstract class MraidStateNames {
    public static String stateName(MraidStateMachineFactory.State state) {
        switch (state) {
            case DEFAULT:
                return "default";
            case EXPANDED:
                return "expanded";
            case HIDDEN:
                return "hidden";
            case LOADING:
                return "loading";
            case RESIZED:
                return "resized";
            default:
                // Reached for any state not listed above; a null state throws NullPointerException
                // at the switch instead.
                throw new IllegalArgumentException("Unknown state: " + state);
        }
    }
}
