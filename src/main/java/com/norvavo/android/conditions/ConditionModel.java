/*
 * Contract for a condition that collects its data in acquire and exposes it through toJson.
 */
package com.norvavo.android.conditions;

import com.norvavo.android.protocol.JsonModel;

import org.json.JSONObject;

public interface ConditionModel extends JsonModel {

    /**
     * Evaluated once, when the interface is initialized; begin$ builds an anonymous no-op
     * implementation, discards it and yields true.
     */
    public static boolean begin$ = begin$();

    public void acquire();

    static boolean begin$() {
        new ConditionModel() {

            @Override
            public JSONObject toJson() {
                return JsonModel.NULL;
            }

            @Override
            public void acquire() {
                // noop
            }
        };
        return true;
    }
}
