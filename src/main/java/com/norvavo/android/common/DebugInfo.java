/*
 * Holds an error location (file, line, function) plus a stack trace. It is built from a Throwable
 * or a JSON string, and toJson writes the same four keys that fromJsonString reads back. The field
 * defaults ("" and 0) make the no-argument instance report isEmpty, and both factories fall back
 * to that instance for null or unreadable input.
 */
package com.norvavo.android.common;

import android.text.TextUtils;

import com.norvavo.android.protocol.JsonUtils;
import com.norvavo.android.util.Strings;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugInfo {

    String stacktrace = "";
    String file = "";
    int line = 0;
    String function = "";

    DebugInfo() {
    }

    DebugInfo(String file, int line, String function, String stacktrace) {
        this.file = Strings.ensure(file);
        this.line = line;
        this.function = Strings.ensure(function);
        this.stacktrace = Strings.ensure(stacktrace);
    }

    /**
     * True only when all three strings are empty and line is 0.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(stacktrace) && TextUtils.isEmpty(file) && TextUtils.isEmpty(function)
                && line == 0;
    }

    public static DebugInfo fromThrowable(Throwable throwable) {
        if (throwable == null) {
            return new DebugInfo();
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(out);
        throwable.printStackTrace(printStream);

        // Element 0 is the top frame of the trace; a throwable whose stack trace array is empty
        // makes this index throw.
        StackTraceElement element = throwable.getStackTrace()[0];

        String file = element.getFileName();
        int line = element.getLineNumber();
        // Class and method joined with a dot, e.g. "Foo" and "bar" give "Foo.bar".
        String function = element.getClassName() + "." + element.getMethodName();

        String strace = out.toString();
        String tab = "\t";
        // Each tab becomes two spaces, so a frame printed as "\tat Foo.bar" is stored as "  at
        // Foo.bar".
        String stack = strace.replace(tab, "  ");

        return new DebugInfo(file, line, function, stack);
    }

    /**
     * All four keys are required: a malformed string or any missing key raises JSONException, and
     * that returns an empty DebugInfo instead of a partial one.
     */
    public static DebugInfo fromJsonString(String json) {

        try {
            JSONObject jsonObject = new JSONObject(json);

            String file = jsonObject.getString("file");
            int line = jsonObject.getInt("line");
            String function = jsonObject.getString("function");
            String stacktrace = jsonObject.getString("stacktrace");

            return new DebugInfo(file, line, function, stacktrace);

        } catch (JSONException e) {
            return new DebugInfo();
        } catch (NullPointerException e) {
            return new DebugInfo();
        }
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JsonUtils.safePut(jsonObject, "stacktrace", stacktrace);
        JsonUtils.safePut(jsonObject, "file", file);
        JsonUtils.safePut(jsonObject, "line", line);
        JsonUtils.safePut(jsonObject, "function", function);

        return jsonObject;

    }

    /**
     * Sums only the string lengths; line is not counted. For example, file "A.java" (6), function
     * "A.b" (3) and a 100-character trace give 109.
     */
    public long getLength() {
        return (stacktrace.length() + file.length() + function.length());
    }
}
