/*
 * Moves a CompanyFitScores through an Android Parcel, using Parceler's IdentityCollection so that
 * an instance seen again within one parcel is written as a bare key and read back as the same
 * object. write emits an int identity, then the attributes through
 * CompanyFitScoresAttributes$$Parcelable, then id and type; read must consume them in exactly that
 * order. createFromParcel and writeToParcel each start a fresh collection, so keys only mean
 * something inside one parcel.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompanyFitScores$$Parcelable implements Parcelable, ParcelWrapper<CompanyFitScores> {
    private CompanyFitScores companyFitScores$$0;

    public static final Parcelable.Creator<CompanyFitScores$$Parcelable> CREATOR = new Parcelable.Creator<CompanyFitScores$$Parcelable>() {
        @Override public CompanyFitScores$$Parcelable createFromParcel(Parcel parcel) {
            return new CompanyFitScores$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override public CompanyFitScores$$Parcelable[] newArray(int size) {
            return new CompanyFitScores$$Parcelable[size];
        }
    };

    public CompanyFitScores$$Parcelable(CompanyFitScores scores) {
        companyFitScores$$0 = scores;
    }

    public static CompanyFitScores read(Parcel parcel, IdentityCollection identity) {
        int info;
        info = parcel.readInt();
        if (identity.containsKey(info)) {
            // A reserved key belongs to an instance whose fields are still being read, so reaching
            // it again means the data loops back into an unfinished object.
            if (identity.isReserved(info)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (CompanyFitScores) identity.get(info);
        }
        // Registering the instance before the nested attributes are read lets any back-reference
        // to it inside them resolve.
        int key = identity.reserve();
        CompanyFitScores attribute = new CompanyFitScores();
        identity.put(key, attribute);
        // The default CompanyFitScoresAttributes set by the field initializer is replaced here by
        // whatever the parcel holds.
        attribute.attributes = CompanyFitScoresAttributes$$Parcelable.read(parcel, identity);
        attribute.id = parcel.readString();
        attribute.type = parcel.readString();
        // Stored under the key read from the parcel, so later references with that key return this
        // instance.
        identity.put(info, attribute);
        return attribute;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        write(companyFitScores$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CompanyFitScores companyFitScores, Parcel parcel, int flags, IdentityCollection identity) {
        int key;
        key = identity.getKey(companyFitScores);
        // getKey returns -1 for an instance not yet written; otherwise only the key is written,
        // and read returns the cached object for it.
        if (key != -1) {  
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(companyFitScores));
            CompanyFitScoresAttributes$$Parcelable.write(companyFitScores.attributes, parcel, flags, identity);
            parcel.writeString(companyFitScores.id);
            parcel.writeString(companyFitScores.type);
        }
    }

    @Override public CompanyFitScores getParcel() {
        return companyFitScores$$0;
    }
}
