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
        Bundle bundle = extras != null ? extras : new Bundle();
        id = bundle.getString("MessageId");
        title = bundle.getString("Title");
        text = bundle.getString("Message");
        type = ContentType.from(bundle.getString("Type"));
        String logical = bundle.getString("LogicalType");
        for (LogicalType value : LogicalType.values()) {
            if (value.name().equalsIgnoreCase(logical)) {
                logicalType = value;
            }
        }
        setBody(bundle.getString("Body"));
        buttons = ResponseButton.parse(bundle.getString("Buttons"));
        data = parseTable(bundle.getString("Data"));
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
