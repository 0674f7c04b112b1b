// Stand-in for Plot Projects' geofencing SDK (com.plotprojects.retail.android, not served): the notification its broadcasts carry.
package com.plotprojects.retail.android;

import android.os.Parcel;
import android.os.Parcelable;

public class SentNotification implements Parcelable {
    private final String id;
    private final String matchId;

    public SentNotification(String id, String matchId) {
        this.id = id;
        this.matchId = matchId;
    }

    public String getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(matchId);
    }

    public static final Creator<SentNotification> CREATOR = new Creator<SentNotification>() {
        @Override
        public SentNotification createFromParcel(Parcel in) {
            return new SentNotification(in.readString(), in.readString());
        }

        @Override
        public SentNotification[] newArray(int size) {
            return new SentNotification[size];
        }
    };
}
