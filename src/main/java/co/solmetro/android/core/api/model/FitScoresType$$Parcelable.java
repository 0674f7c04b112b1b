/*
 * Wraps a FitScoresType so it can be passed in an Android Parcel, storing the constant by its
 * name. writeToParcel and CREATOR each start a new IdentityCollection and hand the work to the
 * static write and read, which can also be called with a shared collection. Each value is preceded
 * by an int identity key. When a value is already in the collection, write emits only its key, and
 * read returns the stored instance for a known key instead of reading a name.
 */
package co.solmetro.android.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FitScoresType$$Parcelable implements Parcelable, ParcelWrapper<FitScoresType> {
    private FitScoresType fitScoresType$$0;

    public FitScoresType$$Parcelable(FitScoresType fitScoresType$$0) {
        this.fitScoresType$$0 = fitScoresType$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        FitScoresType$$Parcelable.write(fitScoresType$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FitScoresType fitScoresType$$1, Parcel parcel$$1, int flags$$0, IdentityCollection _identityMap$$0) {
        // A key of -1 means this value has not been written yet with this collection, so the full
        // form follows.
        int identity$$0 = _identityMap$$0.getKey(fitScoresType$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The newly assigned key is written before the name, so read can register the decoded
            // constant under that same key.
            parcel$$1.writeInt(_identityMap$$0.put(fitScoresType$$1));
            // A null value is written as a null string, and read turns that back into null.
            parcel$$1.writeString(fitScoresType$$1 == null ? null : fitScoresType$$1.name());
        }
    }

    @Override
    public FitScoresType getParcel() {
        return fitScoresType$$0;
    }

    public static final Creator<FitScoresType$$Parcelable> CREATOR = new Creator<FitScoresType$$Parcelable>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public FitScoresType$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new FitScoresType$$Parcelable(FitScoresType$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public FitScoresType$$Parcelable[] newArray(int size) {
            return new FitScoresType$$Parcelable[size];
        }
    };

    public static FitScoresType read(Parcel parcel$$3, IdentityCollection _identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (_identityMap$$1.containsKey(identity$$1)) {
            // A reserved key belongs to an instance that is still being built, so returning it
            // would hand back an incomplete object.
            if (_identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FitScoresType) _identityMap$$1.get(identity$$1));
        }
        String name$$0 = parcel$$3.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
        FitScoresType fitScoresType$$2 = name$$0 == null ? null : (FitScoresType) Enum.valueOf(FitScoresType.class, name$$0);
        // Registering the result lets later occurrences of the same key resolve to this instance.
        _identityMap$$1.put(identity$$1, fitScoresType$$2);
        return fitScoresType$$2;
    }

}
