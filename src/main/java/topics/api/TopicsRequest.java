/*
 * Value object for a topics request holding one flag. equals and hashCode depend only on that
 * flag, and toString reports a fixed SDK name alongside it.
 */
package topics.api;

public final class TopicsRequest {

    public final boolean shouldRecordObservation;


    public TopicsRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=com.google.android.gms.ads, shouldRecordObservation="
                + shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof TopicsRequest) {
            TopicsRequest o = (TopicsRequest) other;
            return shouldRecordObservation == o.shouldRecordObservation;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The offset is constant, so the two possible hashes differ only by Boolean.hashCode,
        // which is 1231 for true and 1237 for false.
        return Boolean.hashCode(shouldRecordObservation) + 1169068184;
    }
}
