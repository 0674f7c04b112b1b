/*
 * Converts between data transport Priority values and integer codes through two static tables
 * filled together, so both directions agree.
 */
package priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

    private static SparseArray<Priority> priorityByValue = new SparseArray<>();
    private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();
    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // The reverse table is derived from the forward one, so adding a pair to valueByPriority
        // updates both; for example, HIGHEST maps to 2 and 2 maps back to HIGHEST.
        for (Priority priority: valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int priorityToValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        // Unmapped priorities throw IllegalStateException here, while unknown integers in
        // valueToPriority throw IllegalArgumentException.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority valueToPriority(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
        }
        return priority;
    }
}
