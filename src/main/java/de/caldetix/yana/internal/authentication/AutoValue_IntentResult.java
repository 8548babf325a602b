/*
 * Immutable value that holds an Intent together with a request code and a result code, with
 * value-based equals, hashCode and toString. The constructor rejects a null data, so the methods
 * below can dereference it without checks.
 */
package de.caldetix.yana.internal.authentication;

import android.content.Intent;

final class AutoValue_IntentResult extends IntentResult {

    private final Intent data;
    private final int requestCode;
    private final int resultCode;

    AutoValue_IntentResult(
            Intent data,
            int requestCode,
            int resultCode) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public Intent data() {
        return data;
    }

    @Override
    public int requestCode() {
        return requestCode;
    }

    @Override
    public int resultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "IntentResult{"
                + "data=" + data + ", "
                + "requestCode=" + requestCode + ", "
                + "resultCode=" + resultCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality can hold with any IntentResult implementation, because the other side's values
        // are read through its accessors, not its fields.
        if (o instanceof IntentResult) {
            IntentResult that = (IntentResult) o;
            return (this.data.equals(that.data()))
                    && (this.requestCode == that.requestCode())
                    && (this.resultCode == that.resultCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash mixes the same three fields that equals compares, in the same order, so equal
        // objects get equal hashes; int overflow in the multiplications is expected.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= data.hashCode();
        h$ *= 1000003;
        h$ ^= requestCode;
        h$ *= 1000003;
        h$ ^= resultCode;
        return h$;
    }
}
