/*
 * Jackson model for the common response envelope: optional code, description, typed data payload
 * and error, each left null when absent from the JSON. Equality, hash and string form cover all
 * four fields.
 */
package com.stepstone.base.network.generic;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class SCBaseResponse<T> {
    @JsonProperty(value = "code", required = false)
    protected String code;
    @JsonProperty(value = "description", required = false)
    protected String description;
    @JsonProperty(value = "data", required = false)
    protected T data;
    @JsonProperty(value = "error", required = false)
    protected SCBaseError error;

    public T getData() {
        return data;
    }

    public SCBaseError getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a plain
        // SCBaseResponse with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SCBaseResponse that = (SCBaseResponse) o;
        return Objects.equals(code, that.code)
                && Objects.equals(description, that.description)
                && Objects.equals(data, that.data)
                && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(code, description, data, error);
    }

    @Override
    public String toString() {
        return "SCBaseResponse{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", data=" + data +
                ", error=" + error +
                '}';
    }
}
