/*
 * Serializes a CompanyFitScoresAttributes into an Android Parcel and rebuilds it from one,
 * wrapping the object so it can travel as a Parcelable. write and read use one field order:
 * identity key, score, targetId, differences, accuracy, initiatorId, initiator, fitScoreErrorCode,
 * target. Changing one side without the other misreads every later value. One IdentityCollection
 * is passed through the nested FitScoresDifference and FitScoreUnit calls, so an instance already
 * written is sent again as just its key.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompanyFitScoresAttributes$$Parcelable implements Parcelable, ParcelWrapper<CompanyFitScoresAttributes> {
    /**
     * Instance returned by getParcel and written out by writeToParcel.
     */
    private CompanyFitScoresAttributes companyFitScoresAttributes;

    public static final Parcelable.Creator<CompanyFitScoresAttributes$$Parcelable> CREATOR = new Parcelable.Creator<CompanyFitScoresAttributes$$Parcelable>() {
        @Override
        public CompanyFitScoresAttributes$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each top-level unparcel starts with a fresh identity map, so keys from one parcel
            // are only resolved within that parcel.
            return new CompanyFitScoresAttributes$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public CompanyFitScoresAttributes$$Parcelable[] newArray(int size) {
            return new CompanyFitScoresAttributes$$Parcelable[size];
        }
    };

    public CompanyFitScoresAttributes$$Parcelable(CompanyFitScoresAttributes attributes) {
        this.companyFitScoresAttributes = attributes;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(this.companyFitScoresAttributes, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CompanyFitScoresAttributes attributes, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A key other than -1 means this object was already written earlier in this parcel, so
        // only its key is emitted and the reader resolves it from its own map.
        int identity$$1 = identityMap$$1.getKey(attributes);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
            return;
        }
        // put assigns the new key, which the reader receives in its first readInt before any field
        // data.
        parcel$$1.writeInt(identityMap$$1.put(attributes));
        // A nullable Float is written as a marker int: -1 for null, or 1 followed by the float.
        // For example, a score of 0.75 writes 1 and then 0.75.
        if (attributes.score == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeFloat(attributes.score.floatValue());
        }
        parcel$$1.writeString(attributes.targetId);
        if (attributes.differences == null) {
            parcel$$1.writeInt(-1);
        } else {
            // A list is written as its size followed by each element, or as -1 for null, so an
            // empty list (size 0) stays distinct from null after read.
            parcel$$1.writeInt(attributes.differences.size());
            for (FitScoresDifference fitScoresDifference : attributes.differences) {
                FitScoresDifference$$Parcelable.write(fitScoresDifference, parcel$$1, flags, identityMap$$1);
            }
        }
        if (attributes.accuracy == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeFloat(attributes.accuracy.floatValue());
        }
        parcel$$1.writeString(attributes.initiatorId);
        FitScoreUnit$$Parcelable.write(attributes.initiator, parcel$$1, flags, identityMap$$1);
        parcel$$1.writeString(attributes.fitScoreErrorCode);
        FitScoreUnit$$Parcelable.write(attributes.target, parcel$$1, flags, identityMap$$1);
    }

    public static CompanyFitScoresAttributes read(Parcel parcel$$2, IdentityCollection identityMap$$0) {
        ArrayList<FitScoresDifference> arrayList;
        // The first int is the identity key. A key seen before returns the stored instance without
        // reading fields, matching the short path in write.
        int identity$$0 = parcel$$2.readInt();
        if (identityMap$$0.containsKey(identity$$0)) {
            // A key still reserved belongs to an object whose read has not finished, so
            // deserialization stops with an exception instead of returning a half-built instance.
            if (identityMap$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompanyFitScoresAttributes) identityMap$$0.get(identity$$0);
        }
        // The empty instance is registered before its fields are read, so nested reads that refer
        // back to it can be resolved.
        int key$$1 = identityMap$$0.reserve();
        CompanyFitScoresAttributes attributes = new CompanyFitScoresAttributes();
        identityMap$$0.put(key$$1, attributes);
        // Any negative marker means null; otherwise the following float is read, mirroring the -1
        // or 1 marker that write emits.
        attributes.score = parcel$$2.readInt() < 0 ? null : Float.valueOf(parcel$$2.readFloat());
        attributes.targetId = parcel$$2.readString();
        int readInt = parcel$$2.readInt();
        if (readInt < 0) {
            arrayList = null;
        } else {
            // The count read above is used both as the initial capacity and as the number of
            // elements to read.
            arrayList = new ArrayList<>(readInt);
            for (int i = 0; i < readInt; i++) {
                arrayList.add(FitScoresDifference$$Parcelable.read(parcel$$2, identityMap$$0));
            }
        }
        attributes.differences = arrayList;
        attributes.accuracy = parcel$$2.readInt() >= 0 ? Float.valueOf(parcel$$2.readFloat()) : null;
        attributes.initiatorId = parcel$$2.readString();
        attributes.initiator = FitScoreUnit$$Parcelable.read(parcel$$2, identityMap$$0);
        attributes.fitScoreErrorCode = parcel$$2.readString();
        attributes.target = FitScoreUnit$$Parcelable.read(parcel$$2, identityMap$$0);
        // Stores the finished object under the key taken from the parcel, so later references
        // carrying that key get this instance.
        identityMap$$0.put(identity$$0, attributes);
        return attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompanyFitScoresAttributes getParcel() {
        return this.companyFitScoresAttributes;
    }
}
