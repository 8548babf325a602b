/*
 * Common base for stored models, carrying a row id, a creation timestamp and a weight that
 * defaults to the fixed weight of its model Type.
 */
package com.norvavo.android.model;

import com.norvavo.android.util.Common;

public abstract class BaseModel {

    long rowId;
    long timestamp = Common.getCurrentTimestamp();
    public abstract Type getModelType();

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long id) {
        this.rowId = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getWeight() {
        return getModelType().getWeight();
    }

    /**
     * Rounds a length up to whole 512-sized blocks. For example, 1000 gives 1 plus 1 for the
     * remainder 488, so 2; 1024 gives exactly 2; 0 gives 0.
     */
    long fromLenToUnits(long len) {
        long units = len / 512;
        return units + (len % 512 != 0 ? 1 : 0);
    }

    public enum Type {
        BUG        ("PROBLEM", 50),
        CONDITION  ("CONDITION", 1),
        CRASH      ("CRASH", 0),
        FEEDBACK   ("FEEDBACK", 50),
        ATTACHMENT ("ATTACHMENT", 0),
        LOG        ("DEBUG", 1),
        SESSION    ("SESSION", 0),
        PACKET     ("PACKET", 0);


        long weight;

        Type(String value, long weight) {
            this.weight = weight;
        }

        public long getWeight() {
            return weight;
        }
    }
}
