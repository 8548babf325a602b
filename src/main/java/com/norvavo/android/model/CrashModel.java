/*
 * Holds a crash description and its debug info, filled either from stored strings or from a
 * Throwable.
 */
package com.norvavo.android.model;

import com.norvavo.android.common.DebugInfo;

public class CrashModel extends BaseModel {

    String message;
    DebugInfo debugInfo;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = DebugInfo.fromJsonString(debugInfo);
    }

    public DebugInfo getDebugInfo() {
        return debugInfo;
    }

    public void setMessage(Throwable e) {
        // Goes one level down the cause chain when there is a cause. For example, a
        // RuntimeException wrapping an IOException is described by the IOException's class name
        // and message.
        if (e.getCause() != null) {
            e = e.getCause();
        }

        if (e instanceof AssertionError) {
            message = "Assertion Error -> " + e.getMessage();
        } else {
            message = e.getClass().getName() + " -> " + e.getMessage();
        }
    }

    public void setDebugInfo(Throwable e) {
        debugInfo = DebugInfo.fromThrowable(e);
    }

    @Override
    public Type getModelType() {
        return Type.CRASH;
    }
}
