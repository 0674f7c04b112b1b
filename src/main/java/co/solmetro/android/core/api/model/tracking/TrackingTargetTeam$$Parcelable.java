/*
 * Flattens a TrackingTargetTeam into an Android Parcel and rebuilds it, as a Parceler wrapper.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. Other wrappers can call write and read with a shared map, so an instance reached twice
 * is written once and read back as the same object. The field order in read must match write
 * exactly, since the parcel carries no field names.
 */
package co.solmetro.android.core.api.model.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackingTargetTeam$$Parcelable
        implements Parcelable, ParcelWrapper<TrackingTargetTeam> {
    private TrackingTargetTeam trackingTargetTeam;
    /**
     * Each unparcel starts with an empty identity map, so repeated references are shared only
     * within one parcel read.
     */
    public static final Parcelable.Creator<TrackingTargetTeam$$Parcelable> CREATOR = new Parcelable.Creator<TrackingTargetTeam$$Parcelable>() {
        public TrackingTargetTeam$$Parcelable createFromParcel(Parcel parcel) {
            return new TrackingTargetTeam$$Parcelable(TrackingTargetTeam$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public TrackingTargetTeam$$Parcelable[] newArray(int size) {
            return new TrackingTargetTeam$$Parcelable[size];
        }
    };

    public TrackingTargetTeam$$Parcelable(TrackingTargetTeam trackingTargetTeam) {
        this.trackingTargetTeam = trackingTargetTeam;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(trackingTargetTeam, parcel, flags, new IdentityCollection());
    }

    public static void write(TrackingTargetTeam trackingTargetTeam, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means the object has not been written in this pass. An object already
        // seen is written as its identity number alone, and read resolves that number from the
        // map.
        int identity = identityMap.getKey(trackingTargetTeam);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new identity, which is written before the fields so that read can
            // register the instance first.
            parcel.writeInt(identityMap.put(trackingTargetTeam));
            // Each nullable boxed field is written as a -1 marker alone, or as 1 followed by the
            // value. For example, a teamFit of 0.75 writes 1 and then 0.75, while null writes only
            // -1.
            if (trackingTargetTeam.teamFit == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(trackingTargetTeam.teamFit);
            }
            if (trackingTargetTeam.externalPending == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(trackingTargetTeam.externalPending);
            }
            // Strings go straight through writeString, which also carries null, so they need no
            // marker.
            parcel.writeString(trackingTargetTeam.targetTeamId);
            parcel.writeString(trackingTargetTeam.name);
            parcel.writeString(trackingTargetTeam.membership);
            parcel.writeString(trackingTargetTeam.category);
            if (trackingTargetTeam.teamMembers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(trackingTargetTeam.teamMembers.intValue());
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public TrackingTargetTeam getParcel() {
        return trackingTargetTeam;
    }

    /**
     * Consumes exactly the sequence write produced: identity, teamFit, externalPending,
     * targetTeamId, name, membership, category, then teamMembers.
     */
    public static TrackingTargetTeam read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A reserved identity means this instance is still being built further up the call chain,
        // so it cannot be handed back.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TrackingTargetTeam) identityMap.get(identity);
        }
        // The new instance is stored under a reserved key before its fields are read.
        int reservation = identityMap.reserve();
        TrackingTargetTeam trackingTargetTeam = new TrackingTargetTeam();
        identityMap.put(reservation, trackingTargetTeam);
        // Any negative marker means null; otherwise the value follows, matching the -1 or 1 that
        // write emitted.
        trackingTargetTeam.teamFit = parcel.readInt() < 0 ? null : Float.valueOf(parcel.readFloat());
        trackingTargetTeam.externalPending = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        trackingTargetTeam.targetTeamId = parcel.readString();
        trackingTargetTeam.name = parcel.readString();
        trackingTargetTeam.membership = parcel.readString();
        trackingTargetTeam.category = parcel.readString();
        trackingTargetTeam.teamMembers = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // Registering under the written identity lets later occurrences of that number resolve to
        // this same object.
        identityMap.put(identity, trackingTargetTeam);
        return trackingTargetTeam;
    }
}
