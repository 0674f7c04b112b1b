/*
 * Carries a SkillAttributes through an Android Parcel as an identity number followed by its name.
 * write records each instance in the shared IdentityCollection. An instance already recorded is
 * written as its number alone, and read returns the instance it already rebuilt for that number.
 * Skill$$Parcelable calls these static methods with its own collection, so identities stay shared
 * across a whole Skill graph.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SkillAttributes$$Parcelable
        implements Parcelable, ParcelWrapper<co.solmetro.android.core.api.model.response.SkillAttributes> {

    private co.solmetro.android.core.api.model.response.SkillAttributes skillAttributes$$0;

    public SkillAttributes$$Parcelable(
            co.solmetro.android.core.api.model.response.SkillAttributes skillAttributes$$2) {
        skillAttributes$$0 = skillAttributes$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // This is the top-level entry point, and it uses a fresh collection for each parcel write.
        write(skillAttributes$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(co.solmetro.android.core.api.model.response.SkillAttributes skillAttributes$$1,
            Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(skillAttributes$$1);
        // For a repeat reference, only the earlier identity is written, with no name after it.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // On first sighting, the new identity from put is written, followed by the name
            // string, which may be null.
            parcel$$1.writeInt(identityMap$$0.put(skillAttributes$$1));
            parcel$$1.writeString(skillAttributes$$1.name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public co.solmetro.android.core.api.model.response.SkillAttributes getParcel() {
        return skillAttributes$$0;
    }

    public static final Parcelable.Creator<SkillAttributes$$Parcelable> CREATOR
            = new Parcelable.Creator<SkillAttributes$$Parcelable>() {
        @Override
        public SkillAttributes$$Parcelable[] newArray(int size) {
            return new SkillAttributes$$Parcelable[size];
        }

        @Override
        public SkillAttributes$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new SkillAttributes$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }
    };

    public static co.solmetro.android.core.api.model.response.SkillAttributes read(Parcel parcel$$4,
            IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // Reading an identity that is still only reserved means a reference cycle, and it
            // stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  "
                                + "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1.get(identity$$1);
        } else {
            // The empty instance is reserved and registered first, then its name is filled in. It
            // is then stored under the parcel identity so later repeats of that number resolve to
            // this object.
            int reservation$$0 = identityMap$$1.reserve();
            co.solmetro.android.core.api.model.response.SkillAttributes skillAttributes$$3
                    = new co.solmetro.android.core.api.model.response.SkillAttributes();
            identityMap$$1.put(reservation$$0, skillAttributes$$3);

            skillAttributes$$3.name = parcel$$4.readString();
            identityMap$$1.put(identity$$1, skillAttributes$$3);
            return skillAttributes$$3;
        }
    }

}
