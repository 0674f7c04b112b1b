/*
 * Lets a TrackingTargetPerson travel through an Android Parcel as an integer identity key, a
 * nullable Boolean flag and ten strings. Each top-level write or read gets a fresh
 * IdentityCollection, so an instance repeated within one pass is written once and later referenced
 * by key. read must consume values in exactly the order write emits them. The order is key,
 * Boolean marker and value, then firstName, lastName, phone, facebookId, targetUserId, avatar,
 * linkedinId, email, twitterId and trackingId.
 */
package co.solmetro.android.core.api.model.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackingTargetPerson$$Parcelable implements Parcelable, ParcelWrapper<TrackingTargetPerson> {
    private TrackingTargetPerson targetPerson$$0;

    public static final Creator<TrackingTargetPerson$$Parcelable> CREATOR = new Creator<TrackingTargetPerson$$Parcelable>() {
        public TrackingTargetPerson$$Parcelable createFromParcel(Parcel parcel) {
            return new TrackingTargetPerson$$Parcelable(TrackingTargetPerson$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TrackingTargetPerson$$Parcelable[] newArray(int size) {
            return new TrackingTargetPerson$$Parcelable[size];
        }
    };

    public TrackingTargetPerson$$Parcelable(TrackingTargetPerson targetPerson$$2) {
        targetPerson$$0 = targetPerson$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(targetPerson$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TrackingTargetPerson targetPerson$$1, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an instance not yet written in this pass; any other value is
        // written alone as a back-reference.
        int identity2 = identity.getKey(targetPerson$$1);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
            return;
        }
        // The new key precedes the fields so read can cache the instance under it.
        parcel.writeInt(identity.put(targetPerson$$1));
        // A negative marker stands for a null Boolean
        if (targetPerson$$1.isGoodCoUser == null) {
            parcel.writeInt(-1);
        } else {
            // A present flag takes two ints: marker 1, then 1 for true or 0 for false, so
            // Boolean.FALSE becomes 1,0 while null becomes just -1.
            parcel.writeInt(1);
            parcel.writeInt(targetPerson$$1.isGoodCoUser ? 1 : 0);
        }
        // These ten strings are read back positionally, so adding or reordering a field means
        // changing read the same way.
        parcel.writeString(targetPerson$$1.firstName);
        parcel.writeString(targetPerson$$1.lastName);
        parcel.writeString(targetPerson$$1.phone);
        parcel.writeString(targetPerson$$1.facebookId);
        parcel.writeString(targetPerson$$1.targetUserId);
        parcel.writeString(targetPerson$$1.avatar);
        parcel.writeString(targetPerson$$1.linkedinId);
        parcel.writeString(targetPerson$$1.email);
        parcel.writeString(targetPerson$$1.twitterId);
        parcel.writeString(targetPerson$$1.trackingId);
    }

    public int describeContents() {
        return 0;
    }

    public TrackingTargetPerson getParcel() {
        return targetPerson$$0;
    }

    public static TrackingTargetPerson read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A reserved but unfilled slot means the instance refers back to itself while being built,
        // which cannot be resolved.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (TrackingTargetPerson) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        TrackingTargetPerson targetPerson$$3 = new TrackingTargetPerson();
        // Reserve a slot first so that a reference back to this instance is detected as a loop
        int reservation = identity.reserve();
        identity.put(reservation, targetPerson$$3);
        // Any stored value other than 1 decodes as false.
        boolean booleanValue = false;
        // Any non-negative marker counts as present and a second int is read; with the pair 1,0
        // the flag becomes Boolean.FALSE.
        if (parcel.readInt() >= 0) {
            targetPerson$$3.isGoodCoUser = Boolean.valueOf(1 == parcel.readInt() ? true : booleanValue);
        } else {
            targetPerson$$3.isGoodCoUser = null;
        }
        targetPerson$$3.firstName = parcel.readString();
        targetPerson$$3.lastName = parcel.readString();
        targetPerson$$3.phone = parcel.readString();
        targetPerson$$3.facebookId = parcel.readString();
        targetPerson$$3.targetUserId = parcel.readString();
        targetPerson$$3.avatar = parcel.readString();
        targetPerson$$3.linkedinId = parcel.readString();
        targetPerson$$3.email = parcel.readString();
        targetPerson$$3.twitterId = parcel.readString();
        targetPerson$$3.trackingId = parcel.readString();
        // Registering under the parcel's key lets later back-references in this pass return this
        // same instance.
        identity.put(identity2, targetPerson$$3);
        return targetPerson$$3;
    }
}
