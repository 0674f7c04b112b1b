package com.melvarel.sdk;

/**
 * What a message body holds, as named by the push's "Type" value.
 */
public enum ContentType {
    Text, Image, Html, Url, Map, Media;

    static ContentType from(String name) {
        for (ContentType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return Text;
    }
}
