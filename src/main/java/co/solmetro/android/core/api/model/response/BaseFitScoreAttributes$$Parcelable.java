/*
 * Moves a BaseFitScoreAttributes through an Android Parcel, using Parceler's IdentityCollection so
 * that an instance met more than once is stored only once. write emits an int identity and then
 * initiator, error code and target, and read must consume them in exactly that order. Both methods
 * hand the two units to FitScoreUnit$$Parcelable with the same collection. Each top-level write
 * and each createFromParcel starts a fresh collection, so keys only mean something within one
 * parcel.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BaseFitScoreAttributes$$Parcelable implements Parcelable, ParcelWrapper<BaseFitScoreAttributes> {
    private BaseFitScoreAttributes baseFitScoreAttributes$$0;

    public static final Parcelable.Creator<BaseFitScoreAttributes$$Parcelable> CREATOR = new Parcelable.Creator<BaseFitScoreAttributes$$Parcelable>() {
        @Override public BaseFitScoreAttributes$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection here mirrors the one made in writeToParcel, so keys read back
            // line up with those written.
            return new BaseFitScoreAttributes$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public BaseFitScoreAttributes$$Parcelable[] newArray(int size) {
            return new BaseFitScoreAttributes$$Parcelable[size];
        }
    };

    public BaseFitScoreAttributes$$Parcelable(BaseFitScoreAttributes attributes) {
        baseFitScoreAttributes$$0 = attributes;
    }

    public static BaseFitScoreAttributes read(Parcel parcel, IdentityCollection identity) {
        int info;
        info = parcel.readInt();
        // A known key means the object was already read; a reserved entry is one still being
        // built, and returning it would hand out a half-filled instance.
        if (identity.containsKey(info)) {
            if (identity.isReserved(info)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (BaseFitScoreAttributes) identity.get(info);
        }
        // Registering the empty instance before its fields are read lets nested reads that point
        // back to it resolve.
        int key = identity.reserve();
        BaseFitScoreAttributes attribute = new BaseFitScoreAttributes();
        identity.put(key, attribute);
        attribute.initiator = FitScoreUnit$$Parcelable.read(parcel, identity);
        attribute.fitScoreErrorCode = parcel.readString();
        attribute.target = FitScoreUnit$$Parcelable.read(parcel, identity);
        // Stored under the key read from the parcel, so later references carrying that key return
        // this same instance.
        identity.put(info, attribute);
        return attribute;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(baseFitScoreAttributes$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(BaseFitScoreAttributes baseFitScoreAttributes, Parcel parcel, int flags, IdentityCollection identity) {
        int key;
        key = identity.getKey(baseFitScoreAttributes);
        // getKey gives -1 for an unseen instance; the same object written twice yields its fields
        // once, then only its bare int key.
        if (key != -1) {  
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(baseFitScoreAttributes));
            FitScoreUnit$$Parcelable.write(baseFitScoreAttributes.initiator, parcel, flags, identity);
            parcel.writeString(baseFitScoreAttributes.fitScoreErrorCode);
            FitScoreUnit$$Parcelable.write(baseFitScoreAttributes.target, parcel, flags, identity);
        }
    }

    @Override public BaseFitScoreAttributes getParcel() {
        return baseFitScoreAttributes$$0;
    }
}
