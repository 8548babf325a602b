/*
 * Models the server's login reply: a status, a session key, a Bootstrap and the list of test
 * cycles. fromJson reads each part with a fallback for missing data, and getDefault gives the same
 * shape without any server data. equals, hashCode and toString cover all four fields.
 */
package com.norvavo.android.protocol.login;

import com.norvavo.android.protocol.model.Bootstrap;
import com.norvavo.android.session.Session;
import com.norvavo.android.session.TestCycle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LoginResponse {

    public enum Status {
        OK,
        BAD_REQUEST,
        BAD_CREDENTIALS,
        BAD_APPLICATION,
        BAD_MODE,
        BAD_LIBRARY,
        BAD_ENVIRONMENT,
        APPLICATION_INACTIVE,
        TOO_MANY_DEVICES,
        BAD_CONDITION,
        BAD_TIMESTAMP,
        INTERNAL_ERROR,
        API_EXCEPTION,
        UNKNOWN;

        /**
         * Matches the text to a constant name, ignoring case, so "bad_mode" gives BAD_MODE. Null,
         * empty or unmatched text such as "bad-mode" gives UNKNOWN.
         */
        public static Status fromString(String status) {
            if (status != null) {
                for (Status s : Status.values()) {
                    if (status.equalsIgnoreCase(s.name())) {
                        return s;
                    }
                }
            }
            return UNKNOWN;
        }
    }

    public Status status;
    public String sessionKey;
    public Bootstrap bootstrap;
    public List<TestCycle> testCycles;

    public static LoginResponse fromJson(JSONObject json) {
        LoginResponse result = new LoginResponse();
        result.status = Status.fromString(json.optString("status", ""));
        // The local key is generated as the fallback argument on every call, even when
        // "session_key" is present, but it is used only when that key is absent.
        result.sessionKey = json.optString("session_key", Session.generateLocalSessionKey());
        // A missing "bootstrap" object arrives here as null, which Bootstrap.fromJSONObject
        // replaces with its default.
        result.bootstrap = Bootstrap.fromJSONObject(json.optJSONObject("bootstrap"));
        result.testCycles = TestCycle.fromJsonArray(json.optJSONArray("ut_test_cycles"));
        return result;
    }

    public static LoginResponse getDefault() {
        // Used where no server reply is available: UNKNOWN status, a locally generated session
        // key, the default bootstrap and an empty, mutable cycle list.
        LoginResponse result = new LoginResponse();
        result.status = Status.UNKNOWN;
        result.sessionKey = Session.generateLocalSessionKey();
        result.bootstrap = Bootstrap.getDefault();
        result.testCycles = new ArrayList<>();
        return result;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "status=" + status +
                ", sessionKey='" + sessionKey + '\'' +
                ", bootstrap=" + bootstrap +
                ", testCycles=" + testCycles +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LoginResponse.class != o.getClass()) {
            return false;
        }

        LoginResponse that = (LoginResponse) o;

        // Each field comparison is null-safe, matching hashCode, so two responses whose fields are
        // null in the same places can still be equal.
        if (bootstrap != null ? !bootstrap.equals(that.bootstrap) : that.bootstrap != null) {
            return false;
        }
        if (sessionKey != null ? !sessionKey.equals(that.sessionKey) : that.sessionKey != null) {
            return false;
        }
        if (status != that.status) {
            return false;
        }
        if (testCycles != null ? !testCycles.equals(that.testCycles) : that.testCycles != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (sessionKey != null ? sessionKey.hashCode() : 0);
        result = 31 * result + (bootstrap != null ? bootstrap.hashCode() : 0);
        result = 31 * result + (testCycles != null ? testCycles.hashCode() : 0);
        return result;
    }
}
