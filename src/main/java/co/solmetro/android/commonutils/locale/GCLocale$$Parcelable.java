/*
 * Parceler wrapper that writes a GCLocale into a Parcel as an identity number followed by the enum
 * constant name, and rebuilds it from the same layout. An IdentityCollection shared across one
 * write or read pass lets a repeated instance be written once and later referenced only by its
 * number. writeToParcel and CREATOR each start a fresh collection, while the static write and read
 * accept one from an enclosing pass.
 */
package co.solmetro.android.commonutils.locale;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GCLocale$$Parcelable implements Parcelable, ParcelWrapper<GCLocale> {
    private GCLocale locale;

    public GCLocale$$Parcelable(GCLocale locale) {
        this.locale = locale;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(locale, parcel, flags, new IdentityCollection());
    }

    public static void write(GCLocale locale, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A locale already in the map is written as its number alone. The first occurrence writes
        // the number returned by put and then its name, which is null for a null locale.
        int identity = identityMap.getKey(locale);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(locale));
            parcel.writeString(locale == null ? null : locale.name());
        }
    }

    @Override
    public GCLocale getParcel() {
        return locale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GCLocale$$Parcelable> CREATOR = new Parcelable.Creator<GCLocale$$Parcelable>() {
        public GCLocale$$Parcelable createFromParcel(Parcel parcel) {
            return new GCLocale$$Parcelable(read(parcel, new IdentityCollection()));
        }
        public GCLocale$$Parcelable[] newArray(int size) {
            return new GCLocale$$Parcelable[size];
        }
    };

    public static GCLocale read(Parcel parcel, IdentityCollection identityMap) {
        // The read order must match write: an int first, then a string only when the number is
        // new.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // A reserved number belongs to an instance that is still being built, so following
                // it would loop.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GCLocale) identityMap.get(identity);
        }
        String name = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
        GCLocale locale = name == null ? null : Enum.valueOf(GCLocale.class, name);
        // Stored under the number so later references in the same pass return this instance.
        identityMap.put(identity, locale);
        return locale;
    }
}
