/*
 * Builds at class load a table from ActionType ordinal to case number: ACCEPT_ALL gives 1,
 * SAVE_AND_EXIT gives 2, and any other constant gives 0.
 */
package consent;

import com.lorrefen.cmplibrary.model.exposed.ActionType;

public abstract class ActionTypes {

    // Maps ActionType ordinals to switch case indices
    public static final int[] $SwitchMap$com$sourcepoint$cmplibrary$model$exposed$ActionType;

    static {
        int[] map = new int[ActionType.values().length];
        // Separate try blocks let a constant absent at runtime leave its slot at 0 without failing
        // class loading.
        try {
            map[ActionType.ACCEPT_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ActionType.SAVE_AND_EXIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sourcepoint$cmplibrary$model$exposed$ActionType = map;
    }
}
