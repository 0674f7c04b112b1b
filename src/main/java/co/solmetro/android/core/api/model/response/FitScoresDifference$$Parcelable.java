/*
 * Carries a FitScoresDifference across an Android Parcel in the same identity-tracked way: each
 * top-level write or read starts a fresh IdentityCollection and calls the static write or read.
 * The fields go out in the order insight, scores, delta, title, factor, lowOption, highOption, and
 * read consumes them in exactly that order. Unlike the unit wrapper, read creates the object with
 * the no-arg constructor, files it under a reserved key first, and then fills the fields one by
 * one.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FitScoresDifference$$Parcelable
    implements Parcelable, 
    ParcelWrapper<co.solmetro.android.core.api.model.response.FitScoresDifference>
{

    private co.solmetro.android.core.api.model.response.FitScoresDifference fitScoresDifference;

    public FitScoresDifference$$Parcelable(co.solmetro.android.core.api.model.response.FitScoresDifference difference) {
        fitScoresDifference = difference;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new map per top-level write keeps ids scoped to this one parcel.
        write(fitScoresDifference, parcel, flags, new IdentityCollection());
    }

    public static void write(co.solmetro.android.core.api.model.response.FitScoresDifference difference, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means not yet written to this map; any other key writes only the back-reference id.
        int identity = identityMap.getKey(difference);
        if (identity!= -1) 
        {
            parcel .writeInt(identity);
        }
        else
        {
            parcel .writeInt(identityMap.put(difference));
            parcel .writeString(difference .insight);
            // The list is written as its size, or -1 if it is null. Each element then gets a
            // marker: -1 for null, or 1 followed by the float. For example, [2.5, null] writes 2,
            // 1, 2.5, -1, and an empty list writes just 0.
            if (difference .scores == null) {
                parcel .writeInt(-1);
            }  else {
                parcel .writeInt(difference .scores.size());
                for ( java.lang.Float score : difference .scores) {
                    if (score == null) {
                        parcel .writeInt(-1);
                    } else {
                        parcel .writeInt(1);
                        parcel .writeFloat(score);
                    }
                }
            }
            // delta uses the same marker scheme as the list elements: -1 alone for null, or 1 then
            // the value.
            if (difference .delta == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeFloat(difference .delta);
            }
            // Parcel.writeString accepts null strings, so these fields need no marker.
            parcel .writeString(difference .title);
            parcel .writeString(difference .factor);
            parcel .writeString(difference .lowOption);
            parcel .writeString(difference .highOption);
        }
    }

    @Override
    public co.solmetro.android.core.api.model.response.FitScoresDifference getParcel() {
        return fitScoresDifference;
    }

    public static final Parcelable.Creator<FitScoresDifference$$Parcelable> CREATOR = new Parcelable.Creator<FitScoresDifference$$Parcelable>() {


        @Override
        public co.solmetro.android.core.api.model.response.FitScoresDifference$$Parcelable createFromParcel(Parcel parcel) {
            return new co.solmetro.android.core.api.model.response.FitScoresDifference$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public co.solmetro.android.core.api.model.response.FitScoresDifference$$Parcelable[] newArray(int size) {
            return new co.solmetro.android.core.api.model.response.FitScoresDifference$$Parcelable[size];
        }
    };

    public static co.solmetro.android.core.api.model.response.FitScoresDifference read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known id returns the stored instance. If that slot is still only reserved, the read
        // stops with the exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((co.solmetro.android.core.api.model.response.FitScoresDifference) identityMap .get(identity));
        }
        // The empty object goes into the reserved slot before its fields are read.
        int key = identityMap.reserve();
        co.solmetro.android.core.api.model.response.FitScoresDifference difference = new co.solmetro.android.core.api.model.response.FitScoresDifference();
        identityMap .put(key, difference);
        java.lang.String insight = parcel .readString();
        difference .insight = insight;
        java.util.ArrayList<java.lang.Float> scores;
        int scoreCount = parcel .readInt();
        // A negative count restores null, while 0 restores an empty list, so null and empty stay
        // distinct after a round trip.
        if (scoreCount < 0) {
            scores = null;
        }  else {
            scores = new java.util.ArrayList<java.lang.Float>(scoreCount);
            for (int i = 0; i < scoreCount; i ++) {
                java.lang.Float score;
                // Each element has its own marker, matching the write loop, so null entries stay
                // in place.
                if (parcel .readInt() < 0) {
                    score = null;
                } else {
                    score = parcel .readFloat();
                }
                scores .add(score);
            }
        }
        difference .scores = scores;
        java.lang.Float delta;
        int deltaFlag = parcel .readInt();
        // Same marker scheme as on the write side; any negative flag gives null.
        if (deltaFlag < 0) {
            delta = null;
        } else {
            delta = parcel .readFloat();
        }
        difference .delta = delta;
        java.lang.String title = parcel .readString();
        difference .title = title;
        java.lang.String factor = parcel .readString();
        difference .factor = factor;
        java.lang.String lowOption = parcel .readString();
        difference .lowOption = lowOption;
        java.lang.String highOption = parcel .readString();
        difference .highOption = highOption;
        // Only after every field is set is the object filed under the id read from the parcel, so
        // later back-references to that id get this instance.
        identityMap .put(identity, difference);
        return difference;
    }
}
