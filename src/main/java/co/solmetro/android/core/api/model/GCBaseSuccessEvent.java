/*
 * Base for success events that carry one payload of type T, with Lombok generating its accessors
 * and equality.
 */
package co.solmetro.android.core.api.model;

import lombok.Data;

@Data
abstract public class GCBaseSuccessEvent<T> {
    private T data;
}
