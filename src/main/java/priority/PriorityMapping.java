/*
 * Maps Priority values to ints and back through two static tables built once at class load.
 * DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2. Each lookup throws instead of returning null for
 * an entry not in the tables.
 */
package priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import ad.video.AdUtils;

import events.Priority;

public abstract class PriorityMapping {
    public static final HashMap valueByPriority;
    public static final SparseArray priorityByValue;

    public static int toValue(Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        // Any Priority not put in the static block reaches here, so the error reports a gap in the
        // table rather than bad input.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority == null) {
            // Any int outside 0 to 2 is rejected; e.g. fromValue(5) throws, while fromValue(1)
            // returns VERY_LOW.
            throw new IllegalArgumentException(AdUtils.concatWithInt(value, "Unknown Priority for value "));
        }
        return priority;
    }

    static {
        valueByPriority = new HashMap();
        priorityByValue = new SparseArray();
        PriorityMapping.valueByPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        PriorityMapping.valueByPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        PriorityMapping.valueByPriority.put(Priority.HIGHEST, Integer.valueOf(2));

        // The reverse table is derived from the forward one, so the two always agree.
        // SparseArray.append still keeps keys sorted when HashMap iteration order is out of order.
        for (Priority priority : (Set<Priority>) PriorityMapping.valueByPriority.keySet()) {
            PriorityMapping.priorityByValue.append((Integer) PriorityMapping.valueByPriority.get(priority), priority);
        }
    }
}
