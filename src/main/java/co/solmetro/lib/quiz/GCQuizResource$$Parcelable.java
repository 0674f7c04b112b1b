/*
 * Wraps one GCQuizResource enum value so it can be passed through an Android Parcel. Writing puts
 * an identity number into the parcel, followed by the constant's name() or null the first time
 * that value is seen. Reading looks the number up in an IdentityCollection and, on first sight,
 * turns the name back into a constant with Enum.valueOf and records it. CREATOR and writeToParcel
 * each start with a new IdentityCollection, so identities are shared only within one read or one
 * write.
 */
package co.solmetro.lib.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GCQuizResource$$Parcelable implements Parcelable, ParcelWrapper<GCQuizResource> {
    public static final Parcelable.Creator<GCQuizResource$$Parcelable> CREATOR = new Parcelable.Creator<GCQuizResource$$Parcelable>() {
        @Override
        public GCQuizResource$$Parcelable createFromParcel(Parcel parcel) {
            return new GCQuizResource$$Parcelable(GCQuizResource$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public GCQuizResource$$Parcelable[] newArray(int size) {
            return new GCQuizResource$$Parcelable[size];
        }
    };
    private GCQuizResource gCQuizResource$$0;

    public GCQuizResource$$Parcelable(GCQuizResource gCQuizResource$$0) {
        this.gCQuizResource$$0 = gCQuizResource$$0;
    }

    /**
     * The read order must mirror write: first the identity int, then a string only when that
     * identity is new to this map.
     */
    public static GCQuizResource read(Parcel parcel, IdentityCollection identityMap) {
        int readInt = parcel.readInt();
        if (!identityMap.containsKey(readInt)) {
            GCQuizResource gCQuizResource;
            String readString = parcel.readString();
            if (readString == null) {
                gCQuizResource = null;
            } else {
                // Enum.valueOf matches the Java constant name, such as "SECOND", not the quiz key.
                // Renaming a constant therefore breaks reading of parcels that were written before
                // the rename.
                gCQuizResource = (GCQuizResource) Enum.valueOf(GCQuizResource.class, readString);
            }
            identityMap.put(readInt, gCQuizResource);
            return gCQuizResource;
        } else if (!identityMap.isReserved(readInt)) {
            return (GCQuizResource) identityMap.get(readInt);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }
    
    public static void write(GCQuizResource gCQuizResource, Parcel parcel, int incomingIndex, IdentityCollection identityMap) {
        int identity = identityMap.getKey(gCQuizResource);
        // -1 means this value has no identity in the map yet. A value that has been seen writes
        // only its existing identity with no name, which matches read's map lookup.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns a new key and returns it. That key is written before the name, as read
        // expects.
        parcel.writeInt(identityMap.put(gCQuizResource));
        parcel.writeString(gCQuizResource == null ? null : gCQuizResource.name());
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public GCQuizResource getParcel() {
        return this.gCQuizResource$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.gCQuizResource$$0, parcel, flags, new IdentityCollection());
    }
}
