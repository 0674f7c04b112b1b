/*
 * Lets a UserFitScores pass through an Android Parcel using Parceler, with an IdentityCollection
 * tracking instances already handled. writeToParcel and CREATOR each start a fresh identity map
 * and call the static write and read. Those static methods also serve when another wrapper nests
 * this object. Fields go out as attributes, id, type, and read must take them in that same order.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserFitScores$$Parcelable implements Parcelable, ParcelWrapper<co.solmetro.android.core.api.model.response.UserFitScores> {

    public static final Parcelable.Creator<UserFitScores$$Parcelable> CREATOR = new Creator<UserFitScores$$Parcelable>() {
        @Override
        public UserFitScores$$Parcelable createFromParcel(Parcel parcel) {
            return new UserFitScores$$Parcelable(UserFitScores$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserFitScores$$Parcelable[] newArray(int size) {
            return new UserFitScores$$Parcelable[size];
        }
    };

    private co.solmetro.android.core.api.model.response.UserFitScores userFitScores;

    public UserFitScores$$Parcelable(co.solmetro.android.core.api.model.response.UserFitScores scores) {
        userFitScores = scores;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userFitScores, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for an object not yet written. That object gets a new key, which is
     * written before its fields. A later occurrence of the same instance writes only its key, so
     * shared references stay shared.
     */
    public static void write(co.solmetro.android.core.api.model.response.UserFitScores scores, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(scores);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(scores));
            UserFitScoresAttributes$$Parcelable.write(scores.attributes, parcel, flags, identityMap);
            parcel.writeString(scores.id);
            parcel.writeString(scores.type);
        }
    }

    /**
     * Mirrors write. A known key returns the stored instance instead of reading fields. A key that
     * is present but still reserved signals an instance loop and throws ParcelerRuntimeException.
     * For a new key, a slot is reserved and the empty object is stored before the nested
     * attributes are read.
     */
    public static co.solmetro.android.core.api.model.response.UserFitScores read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (co.solmetro.android.core.api.model.response.UserFitScores) identityMap.get(id);
        } else {
            int reservedId = identityMap.reserve();
            co.solmetro.android.core.api.model.response.UserFitScores scores = new co.solmetro.android.core.api.model.response.UserFitScores();
            identityMap.put(reservedId, scores);
            scores.attributes = UserFitScoresAttributes$$Parcelable.read(parcel, identityMap);
            scores.id = parcel.readString();
            scores.type = parcel.readString();
            identityMap.put(id, scores);
            return scores;
        }
    }

    @Override
    public co.solmetro.android.core.api.model.response.UserFitScores getParcel() {
        return userFitScores;
    }
}
