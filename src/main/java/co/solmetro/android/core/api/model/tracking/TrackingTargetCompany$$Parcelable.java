/*
 * Lets a TrackingTargetCompany travel through an Android Parcel by writing an integer identity key
 * followed by its id and name as two strings. Each top-level write or read gets a fresh
 * IdentityCollection. Within one call, an instance met a second time is written as its key only,
 * and when reading, a known key returns the instance already built. The string order in write must
 * match the order in read exactly, or the fields come back swapped.
 */
package co.solmetro.android.core.api.model.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackingTargetCompany$$Parcelable implements Parcelable, ParcelWrapper<TrackingTargetCompany> {
    private TrackingTargetCompany targetCompany$$0;

    public static final Creator<TrackingTargetCompany$$Parcelable> CREATOR = new Creator<TrackingTargetCompany$$Parcelable>() {
        public TrackingTargetCompany$$Parcelable createFromParcel(Parcel parcel) {
            return new TrackingTargetCompany$$Parcelable(TrackingTargetCompany$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TrackingTargetCompany$$Parcelable[] newArray(int size) {
            return new TrackingTargetCompany$$Parcelable[size];
        }
    };

    public TrackingTargetCompany$$Parcelable(TrackingTargetCompany targetCompany$$2) {
        targetCompany$$0 = targetCompany$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(targetCompany$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TrackingTargetCompany targetCompany$$1, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for an instance not yet written in this pass, so any other value means
        // only the back-reference key is needed.
        int identity2 = identity.getKey(targetCompany$$1);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
            return;
        }
        // put registers the instance and returns its new key, which is written before the fields
        // so read can index the instance by it.
        parcel.writeInt(identity.put(targetCompany$$1));
        parcel.writeString(targetCompany$$1.targetCompanyId);
        parcel.writeString(targetCompany$$1.name);
    }

    public int describeContents() {
        return 0;
    }

    public TrackingTargetCompany getParcel() {
        return targetCompany$$0;
    }

    public static TrackingTargetCompany read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A known key means the instance was already read in this pass; it is returned as is
        // unless its slot is still only reserved.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (TrackingTargetCompany) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        TrackingTargetCompany targetCompany$$3 = new TrackingTargetCompany();
        // Reserve a slot first so that a reference back to this instance is detected as a loop
        int reservation = identity.reserve();
        identity.put(reservation, targetCompany$$3);
        targetCompany$$3.targetCompanyId = parcel.readString();
        targetCompany$$3.name = parcel.readString();
        // Registering under the key taken from the parcel lets later back-references in the same
        // pass resolve to this instance.
        identity.put(identity2, targetCompany$$3);
        return targetCompany$$3;
    }
}
