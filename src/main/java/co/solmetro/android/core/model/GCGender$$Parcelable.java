/*
 * Parceler wrapper that lets a GCGender travel through an Android Parcel. Each value is written as
 * an identity int from an IdentityCollection, followed by the enum constant's name the first time
 * that value is seen. read mirrors this order: it returns the cached instance for a repeated
 * identity and rebuilds new ones with Enum.valueOf.
 */
package co.solmetro.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class GCGender$$Parcelable implements Parcelable, ParcelWrapper<co.solmetro.android.core.model.GCGender> {

    private co.solmetro.android.core.model.GCGender gender$$0;

    /**
     * Each top-level unparcel starts with a fresh IdentityCollection, so identities are shared
     * only within one read.
     */
    public static final Parcelable.Creator<GCGender$$Parcelable> CREATOR = new Parcelable.Creator<GCGender$$Parcelable>() {
        @Override
        public co.solmetro.android.core.model.GCGender$$Parcelable createFromParcel(android.os.Parcel in) {
            return new co.solmetro.android.core.model.GCGender$$Parcelable(GCGender$$Parcelable.read(in, new IdentityCollection()));
        }

        @Override
        public co.solmetro.android.core.model.GCGender$$Parcelable[] newArray(int size) {
            return new co.solmetro.android.core.model.GCGender$$Parcelable[size];
        }
    };

    public GCGender$$Parcelable(co.solmetro.android.core.model.GCGender gender$$1) {
        gender$$0 = gender$$1;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(gender$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public co.solmetro.android.core.model.GCGender getParcel() {
        return gender$$0;
    }

    public static co.solmetro.android.core.model.GCGender read(android.os.Parcel parcel$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = parcel$$0.readInt();
        if (identityCollection$$0.containsKey(identity$$0)) {
            // A reserved identity is treated as an instance loop and aborts with
            // ParcelerRuntimeException.
            if (identityCollection$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (co.solmetro.android.core.model.GCGender) identityCollection$$0.get(identity$$0);
            }
        }
        co.solmetro.android.core.model.GCGender gender$$3;
        String string;
        string = parcel$$0.readString();
        // A name that is no longer a GCGender constant makes Enum.valueOf throw
        // IllegalArgumentException, so renaming a constant breaks reading parcels written with the
        // old name.
        gender$$3 = (string == null) ?
                null :
                Enum.valueOf(co.solmetro.android.core.model.GCGender.class, string);
        identityCollection$$0.put(identity$$0, gender$$3);
        return gender$$3;
    }

    public static void write(co.solmetro.android.core.model.GCGender gender$$1, android.os.Parcel parcel$$1, int i$$0, IdentityCollection identityCollection$$1) {
        // getKey returns -1 for a value not yet in the collection. For example, writing MALE twice
        // with one collection emits a new identity and "MALE", then only that same identity.
        int int$$0 = identityCollection$$1.getKey(gender$$1);
        if (int$$0 != -1) {
            parcel$$1.writeInt(int$$0);
        } else {
            parcel$$1.writeInt(identityCollection$$1.put(gender$$1));
            parcel$$1.writeString((gender$$1 == null) ?
                    null :
                    gender$$1.name());
        }
    }
}
