/*
 * Lets a FitScoreUnit cross an Android Parcel by writing its fields in a fixed order and
 * rebuilding it from the same order. writeToParcel and CREATOR.createFromParcel are the top-level
 * entry points, and each delegates to the static write or read. Those two methods are public and
 * take the IdentityCollection as a parameter, so a caller can share one map across several objects
 * in the same parcel. The map lets an instance seen a second time be written as just its integer
 * id, and read back as the same object.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FitScoreUnit$$Parcelable
    implements Parcelable, 
    ParcelWrapper<co.solmetro.android.core.api.model.response.FitScoreUnit>
{

    private co.solmetro.android.core.api.model.response.FitScoreUnit fitScoreUnit;

    /**
     * Holds the unit passed in; writeToParcel serializes it and getParcel hands it back unchanged.
     */
    public FitScoreUnit$$Parcelable(co.solmetro.android.core.api.model.response.FitScoreUnit unit) {
        fitScoreUnit = unit;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level write, so ids are shared only within this one parcel.
        write(fitScoreUnit, parcel, flags, new IdentityCollection());
    }

    public static void write(co.solmetro.android.core.api.model.response.FitScoreUnit unit, Parcel parcel, int flags, IdentityCollection identityMap) {
        // The code treats -1 as "not yet written into this map". Any other key means the unit
        // already went into this parcel, so only its id is written and read returns the first
        // instance.
        int identity = identityMap.getKey(unit);
        if (identity!= -1) 
        {
            parcel .writeInt(identity);
        }
        else
        {
            // put registers the unit and returns its new id, which is written ahead of the fields
            // so read can file the rebuilt object under the same id.
            parcel .writeInt(identityMap.put(unit));
            parcel .writeString(unit .id);
            parcel .writeString(unit .avatar);
            parcel .writeString(unit .firstName);
            parcel .writeString(unit .lastName);
            parcel .writeInt(unit .defaultAvatar);
            // A nullable Boolean uses a marker int: null writes only -1; otherwise 1 is followed
            // by 1 or 0, so Boolean.FALSE becomes 1, 0.
            if (unit .goodCoUser == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(((unit .goodCoUser) ? 1:0));
            }
            // These writes must stay in step with the reads in read(); reordering or adding a
            // field on only one side shifts every later value.
            parcel .writeInt(unit .unitType);
            parcel .writeString(unit .trackingId);
        }
    }

    @Override
    public co.solmetro.android.core.api.model.response.FitScoreUnit getParcel() {
        return fitScoreUnit;
    }

    /**
     * Android finds this public static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<FitScoreUnit$$Parcelable> CREATOR = new Parcelable.Creator<FitScoreUnit$$Parcelable>() {


        @Override
        public co.solmetro.android.core.api.model.response.FitScoreUnit$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, matching the write side.
            return new co.solmetro.android.core.api.model.response.FitScoreUnit$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public co.solmetro.android.core.api.model.response.FitScoreUnit$$Parcelable[] newArray(int size) {
            return new co.solmetro.android.core.api.model.response.FitScoreUnit$$Parcelable[size];
        }
    };

    public static co.solmetro.android.core.api.model.response.FitScoreUnit read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known id is a back-reference. If its slot is still only reserved, the referenced
        // object is still being built, so there is no instance to return.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((co.solmetro.android.core.api.model.response.FitScoreUnit) identityMap .get(identity));
        }
        // Reserves a slot before any field is read and marks this instance as under construction.
        int key = identityMap.reserve();
        java.lang.String id = parcel .readString();
        java.lang.String avatar = parcel .readString();
        java.lang.String firstName = parcel .readString();
        java.lang.String lastName = parcel .readString();
        int defaultAvatar = parcel .readInt();
        java.lang.Boolean goodCoUser = null;
        int goodCoUserFlag = parcel .readInt();
        // A negative marker means null. Otherwise the next int is the value, and only 1 gives
        // true.
        if (goodCoUserFlag >= 0) {
            goodCoUser = ((parcel .readInt() == 1)?true:false);
        }
        int unitType = parcel .readInt();
        java.lang.String trackingId = parcel .readString();
        // The unit can only be built after every field is read, because it goes through the
        // eight-argument constructor; the arguments follow that constructor's parameter order.
        co.solmetro.android.core.api.model.response.FitScoreUnit fitScoreUnit = new co.solmetro.android.core.api.model.response.FitScoreUnit(id, avatar, firstName, lastName, defaultAvatar, goodCoUser, unitType, trackingId);
        // Fills the reserved slot and also files the object under the id read from the parcel, so
        // later back-references to that id resolve to it.
        identityMap .put(key, fitScoreUnit);
        identityMap .put(identity, fitScoreUnit);
        return fitScoreUnit;
    }
}
