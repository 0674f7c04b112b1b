/*
 * Writes a Position to an Android Parcel and reads it back. An IdentityCollection lets an instance
 * met twice in one graph be written once and later referenced by its integer key. write and read
 * must visit the fields in the same order: identity, job title, company (through
 * Company$$Parcelable with the same identity map), the current-job flag as 1 or 0, then end date
 * and start date. Each date is either a -1 marker for null, or a 1 marker followed by epoch
 * milliseconds. The CREATOR rebuilds the wrapper from a parcel using a fresh identity map.
 */
package co.solmetro.android.ui.user.workhistory.addposition;

import android.os.Parcel;
import android.os.Parcelable;

import co.solmetro.android.core.api.feature.company.profile.Company$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Position$$Parcelable implements Parcelable, ParcelWrapper<Position> {
    private Position position;

    public Position$$Parcelable(Position position) {
        this.position = position;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(position, parcel, flags, new IdentityCollection());
    }

    public static void write(Position position, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written into the current parcel. Otherwise only
        // its key is written, and the reader resolves that key to the earlier object.
        int identity = identityMap.getKey(position);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(position));
            parcel.writeString(position.getJobTitle());
            Company$$Parcelable.write(position.getCompany(), parcel, flags, identityMap);
            parcel.writeInt(position.isCurrentlyWorkHere() ? 1 : 0);
            // A null date is written as a lone -1 with no long after it, and read mirrors this by
            // skipping the readLong.
            if (position.getEndDate() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(position.getEndDate());
            }
            if (position.getStartDate() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(position.getStartDate());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Position getParcel() {
        return position;
    }

    public static final Parcelable.Creator<Position$$Parcelable> CREATOR = new Parcelable.Creator<Position$$Parcelable>() {
        @Override
        public Position$$Parcelable createFromParcel(Parcel parcel) {
            return new Position$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Position$$Parcelable[] newArray(int size) {
            return new Position$$Parcelable[size];
        }
    };

    public static Position read(Parcel parcel, IdentityCollection identityMap) {
        Position position;
        int identity = parcel.readInt();
        if (!identityMap.containsKey(identity)) {
            // A slot is reserved before the fields are read. A nested reference back to this key
            // during reading then finds it reserved and raises the loop error instead of
            // recursing.
            int reservedIdentity = identityMap.reserve();
            position = new Position();
            identityMap.put(reservedIdentity, position);
            position.setJobTitle(parcel.readString());
            position.setCompany(Company$$Parcelable.read(parcel, identityMap));
            position.setCurrentlyWorkHere(parcel.readInt() == 1);
            int endDateFlag = parcel.readInt();
            // With a flag of -1 the result is null and no long is consumed. With a flag of 1 the
            // millis are read, and setEndDate turns them back into a Calendar.
            position.setEndDate(endDateFlag < 0 ? null : Long.valueOf(parcel.readLong()));
            int startDateFlag = parcel.readInt();
            position.setStartDate(startDateFlag < 0 ? null : Long.valueOf(parcel.readLong()));
            // Stores the finished object under the writer's key, so later references in the same
            // parcel return this same instance.
            identityMap.put(identity, position);
        } else if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            position = (Position) identityMap.get(identity);
        }
        return position;
    }
}
