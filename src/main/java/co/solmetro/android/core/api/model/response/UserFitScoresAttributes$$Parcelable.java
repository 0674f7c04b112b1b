/*
 * Converts a UserFitScoresAttributes to and from an Android Parcel using Parceler's runtime types.
 * write emits an identity number and then every field in a fixed order, and read must consume the
 * fields in exactly that order. One IdentityCollection is passed through the nested
 * FitScoresDifference and FitScoreUnit calls. Because of that, an object met twice in one pass is
 * written once and later referred to only by its number. writeToParcel and CREATOR each start a
 * pass with a fresh collection.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserFitScoresAttributes$$Parcelable implements Parcelable, ParcelWrapper<UserFitScoresAttributes> {
    /**
     * The wrapped instance, which writeToParcel serializes and getParcel returns.
     */
    private UserFitScoresAttributes userFitScoresAttributes$$0;

    public UserFitScoresAttributes$$Parcelable(UserFitScoresAttributes userFitScoresAttributes$$2) {
        this.userFitScoresAttributes$$0 = userFitScoresAttributes$$2;
    }

    /**
     * Android calls this to rebuild the wrapper. Each parcel gets a new IdentityCollection, so
     * identity numbers from separate parcels never mix.
     */
    public static final Parcelable.Creator<UserFitScoresAttributes$$Parcelable> CREATOR = new Parcelable.Creator() {
        public UserFitScoresAttributes$$Parcelable createFromParcel(Parcel parcel) {
            return new UserFitScoresAttributes$$Parcelable(UserFitScoresAttributes$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public UserFitScoresAttributes$$Parcelable[] newArray(int size) {
            return new UserFitScoresAttributes$$Parcelable[size];
        }
    };

    public static UserFitScoresAttributes read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<FitScoresDifference> list;
        int readInt = parcel.readInt();
        // An identity seen before refers to an instance that is already being built or was built
        if (identityCollection.containsKey(readInt)) {
            // A reserved identity means that instance is still being built, so returning it would
            // hand back a half-filled object. The code stops with an exception instead.
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserFitScoresAttributes) identityCollection.get(readInt);
        }
        // Storing target before any field is read lets nested reads that refer back to this object
        // get this same instance.
        int reservation = identityCollection.reserve();
        UserFitScoresAttributes target = new UserFitScoresAttributes();
        identityCollection.put(reservation, target);
        // Nullable Float layout: a flag int, then the float only when the flag is not negative.
        // For example, a score of 0.75 arrives as 1 then 0.75, and null arrives as -1 alone.
        target.score = parcel.readInt() < 0 ? null : Float.valueOf(parcel.readFloat());
        target.targetId = parcel.readString();
        // The length prefix is -1 for a null list and 0 for an empty one. A value of 3 is followed
        // by three FitScoresDifference records.
        int readInt2 = parcel.readInt();
        if (readInt2 < 0) {
            list = null;
        } else {
            ArrayList<FitScoresDifference> arrayList = new ArrayList<>(readInt2);
            int i = 0;
            while (i < readInt2) {
                arrayList.add(FitScoresDifference$$Parcelable.read(parcel, identityCollection));
                i++;
            }
            list = arrayList;
        }
        target.differences = list;
        target.accuracy = parcel.readInt() < 0 ? null : Float.valueOf(parcel.readFloat());
        target.initiatorId = parcel.readString();
        target.initiator = FitScoreUnit$$Parcelable.read(parcel, identityCollection);
        target.fitScoreErrorCode = parcel.readString();
        target.target = FitScoreUnit$$Parcelable.read(parcel, identityCollection);
        // Registers the instance under the identity number from the stream, so later
        // back-references in the same parcel resolve to it.
        identityCollection.put(readInt, target);
        return target;
    }

    /**
     * The write order below is the contract that read depends on. Reordering or adding a field
     * here without the same change in read corrupts every field after it.
     */
    public static void write(UserFitScoresAttributes userFitScoresAttributes, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means this object has not been written in this pass. Any other value means only that
        // number is written, and read returns the stored instance.
        int identityMap = identityCollection.getKey(userFitScoresAttributes);
        if (identityMap != -1) {
            parcel.writeInt(identityMap);
            return;
        }
        // put assigns the next identity number, and writing it first gives read its header.
        parcel.writeInt(identityCollection.put(userFitScoresAttributes));
        if (userFitScoresAttributes.score == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(userFitScoresAttributes.score.floatValue());
        }
        parcel.writeString(userFitScoresAttributes.targetId);
        if (userFitScoresAttributes.differences == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(userFitScoresAttributes.differences.size());
            for (FitScoresDifference fitScoresDifference : userFitScoresAttributes.differences) {
                FitScoresDifference$$Parcelable.write(fitScoresDifference, parcel, flags, identityCollection);
            }
        }
        if (userFitScoresAttributes.accuracy == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeFloat(userFitScoresAttributes.accuracy.floatValue());
        }
        parcel.writeString(userFitScoresAttributes.initiatorId);
        FitScoreUnit$$Parcelable.write(userFitScoresAttributes.initiator, parcel, flags, identityCollection);
        parcel.writeString(userFitScoresAttributes.fitScoreErrorCode);
        FitScoreUnit$$Parcelable.write(userFitScoresAttributes.target, parcel, flags, identityCollection);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per top-level write keeps identity numbers local to this parcel.
        write(this.userFitScoresAttributes$$0, parcel, flags, new IdentityCollection());
    }

    public UserFitScoresAttributes getParcel() {
        return this.userFitScoresAttributes$$0;
    }
}
