/*
 * Moves a Skill through an Android Parcel by writing an identity number, then its attributes, id
 * and type, and reading them back in the same order. The shared IdentityCollection lets a Skill or
 * SkillAttributes that appears twice in one graph be written once and restored as one instance.
 * Nested attributes go through SkillAttributes$$Parcelable with the same collection, so any
 * reordering in write must be mirrored in read.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Skill$$Parcelable
        implements Parcelable, ParcelWrapper<co.solmetro.android.core.api.model.response.Skill> {

    private co.solmetro.android.core.api.model.response.Skill skill$$0;

    public Skill$$Parcelable(co.solmetro.android.core.api.model.response.Skill skill$$2) {
        skill$$0 = skill$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new collection for each top-level call keeps identity numbers local to this one
        // parcel.
        write(skill$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(co.solmetro.android.core.api.model.response.Skill skill$$1, Parcel parcel$$1, int flags,
            IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(skill$$1);
        // If the Skill was seen before, only its identity number is written, and read hands back
        // the instance it already built.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(skill$$1));
            // Attributes go before id and type, and read depends on this order. The nested writer
            // emits its own identity number first.
            SkillAttributes$$Parcelable.write(skill$$1.attributes, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeString(skill$$1.id);
            parcel$$1.writeString(skill$$1.type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public co.solmetro.android.core.api.model.response.Skill getParcel() {
        return skill$$0;
    }

    public static final Parcelable.Creator<co.solmetro.android.core.api.model.response.Skill$$Parcelable>
            CREATOR = new Parcelable.Creator<co.solmetro.android.core.api.model.response.Skill$$Parcelable>() {
                @Override
                public co.solmetro.android.core.api.model.response.Skill$$Parcelable[] newArray(int size) {
                    return new co.solmetro.android.core.api.model.response.Skill$$Parcelable[size];
                }

                @Override
                public co.solmetro.android.core.api.model.response.Skill$$Parcelable createFromParcel(Parcel parcel$$3) {
                    return new co.solmetro.android.core.api.model.response.Skill$$Parcelable(read(parcel$$3, new IdentityCollection()));
                }
            };

    public static co.solmetro.android.core.api.model.response.Skill read(Parcel parcel$$4,
            IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity met again means construction has looped back on itself, so it is
            // rejected with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  "
                                + "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1.get(identity$$1);
        } else {
            // The empty Skill is put under a reservation before its attributes are read. It is put
            // under the parcel's identity only once id and type are also set.
            int reservation$$0 = identityMap$$1.reserve();
            co.solmetro.android.core.api.model.response.Skill skill$$3
                    = new co.solmetro.android.core.api.model.response.Skill();
            identityMap$$1.put(reservation$$0, skill$$3);
            skill$$3.attributes = SkillAttributes$$Parcelable.read(parcel$$4, identityMap$$1);
            skill$$3.id = parcel$$4.readString();
            skill$$3.type = parcel$$4.readString();
            identityMap$$1.put(identity$$1, skill$$3);
            return skill$$3;
        }
    }

}
