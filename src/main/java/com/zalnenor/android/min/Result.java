/*
 * Holds either a value or an error. The error constructor rejects null, so a non-null error marks
 * a failure, while a success may hold a null value.
 */
package com.zalnenor.android.min;

public final class Result {
    public final Object value;
    public final Throwable error;

    public Result(Object value) {
        this.error = null;
        this.value = value;
    }

    public Result(Throwable error) {
        if (error == null) {
            throw new IllegalArgumentException("error must not be null");
        }
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Result result = (Result) o;
        // Errors are compared first; both must be null or equal before the values are compared in
        // the same way.
        if (error != null ? !error.equals(result.error) : result.error != null) {
            return false;
        }
        if (value != null) {
            return value.equals(result.value);
        } else {
            return result.value == null;
        }
    }

    @Override
    public final int hashCode() {
        int result = error != null ? error.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // An error takes precedence in the text; e.g. a String value "ok" prints as "Result:
        // String: ok".
        if (error != null) {
            return "Error Result: " + error.toString();
        } else if (value != null) {
            return "Result: " + value.getClass().getSimpleName() + ": " + value.toString();
        } else {
            return "Result: null";
        }
    }
}
