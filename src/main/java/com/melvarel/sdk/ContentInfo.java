package com.melvarel.sdk;

import android.os.Bundle;

/**
 * A message with content to show: title, text, a body of the given type and the answer buttons.
 * It is read from the push extras (the same keys are carried to the screens that show it).
 */
public class ContentInfo extends BaseMessage {
    public enum LogicalType { standard, survey, media }

    public String title;
    public String text;
    public ContentType type = ContentType.Text;
    public LogicalType logicalType = LogicalType.standard;
    /** The raw body, or a MapLocation[] for map messages. */
    public Object body;
    public ResponseButton[] buttons;

    public ContentInfo(Bundle extras) {
        Bundle b = extras != null ? extras : new Bundle();
        id = b.getString("MessageId");
        title = b.getString("Title");
        text = b.getString("Message");
        type = ContentType.from(b.getString("Type"));
        String logical = b.getString("LogicalType");
        for (LogicalType value : LogicalType.values()) {
            if (value.name().equalsIgnoreCase(logical)) {
                logicalType = value;
            }
        }
        setBody(b.getString("Body"));
        buttons = ResponseButton.parse(b.getString("Buttons"));
        data = parseTable(b.getString("Data"));
    }

    void setBody(String rawBody) {
        body = type == ContentType.Map && rawBody != null ? MapLocation.parse(rawBody) : rawBody;
    }

    /**
     * Media messages (those with a media URL) are read as MediaInfo.
     */
    static ContentInfo from(Bundle extras) {
        if (extras == null) {
            return null;
        }
        return extras.containsKey("MediaUrl") ? new MediaInfo(extras) : new ContentInfo(extras);
    }
}
