/*
 * Lets a caller set the content type, headers and body of a request after it is built.
 */
package com.stepstone.base.util;

public interface RequestPayloadSetter {

    void setContentType(String contentType);

    void addHeader(String key, String value);

    void setBody(byte[] payload);
}
