/*
 * Lets a GCBrandResource enum constant travel through an Android Parcel under Parceler's wrapper
 * contract. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read. Those two must stay symmetric: an int identity comes first, then the
 * constant's name, but only the first time that identity appears in the parcel. Later occurrences
 * of the same value are written as the identity alone and resolved from the map on read.
 */
package co.solmetro.lib.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class GCBrandResource$$Parcelable implements Parcelable, ParcelWrapper<GCBrandResource> {
    private GCBrandResource brandResource;

    public GCBrandResource$$Parcelable(GCBrandResource brandResource) {
        this.brandResource = brandResource;
    }

    public static final Creator<GCBrandResource$$Parcelable> CREATOR = new Creator<GCBrandResource$$Parcelable>() {
        @Override
        public GCBrandResource$$Parcelable createFromParcel(Parcel parcel) {
            return new GCBrandResource$$Parcelable(GCBrandResource$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public GCBrandResource$$Parcelable[] newArray(int size) {
            return new GCBrandResource$$Parcelable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(brandResource, parcel, flags, new IdentityCollection());
    }

    public static GCBrandResource read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the value already rebuilt; a reserved entry means the instance
        // loop described in the exception, so reading stops.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GCBrandResource) identityMap.get(identity);
        }
        String className = parcel.readString();
        // A null name restores a null reference; otherwise Enum.valueOf throws
        // IllegalArgumentException if no constant has that name.
        GCBrandResource brandResourceOutput = className == null ? null : (GCBrandResource) Enum.valueOf(GCBrandResource.class, className);
        // Recording the result lets later back-references to this identity return the same
        // constant without reading another string.
        identityMap.put(identity, brandResourceOutput);
        return brandResourceOutput;
    }

    public static void write(GCBrandResource brandResource, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for a value not yet in the map, which is the only case that writes a
        // name after the new identity.
        int identity = identityMap.getKey(brandResource);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(brandResource));
            // Writing name() rather than the ordinal means reordering the constants does not
            // change how stored parcels decode.
            parcel.writeString(brandResource == null ? null : brandResource.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public GCBrandResource getParcel() {
        return brandResource;
    }
}
