/*
 * Wraps a TeamMember so it can travel through an Android Parcel, flattening it field by field
 * while Parceler's IdentityCollection tracks which objects have already been written or read.
 * writeToParcel starts a fresh collection and calls write. write emits an identity int and, the
 * first time an instance is seen, its attributes, leader flag and two strings. CREATOR runs read,
 * which consumes the same sequence in the same order. Nested attributes go through
 * TeamMember$Attributes$$Parcelable with the same collection, so an instance shared within one
 * parcel comes back as one object.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamMember$$Parcelable
    implements Parcelable, ParcelWrapper<TeamMember>
{

    private TeamMember teamMember;
    public static final Creator<TeamMember$$Parcelable> CREATOR = new Creator<TeamMember$$Parcelable>() {


        public TeamMember$$Parcelable createFromParcel(Parcel parcel) {
            return new TeamMember$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TeamMember$$Parcelable[] newArray(int size) {
            return new TeamMember$$Parcelable[size] ;
        }

    }
    ;

    public TeamMember$$Parcelable(TeamMember teamMember) {
        this.teamMember = teamMember;
    }

    public static TeamMember read(Parcel parcel, IdentityCollection identityMap) {
        TeamMember teamMember = null;
        int token = parcel.readInt();
        // A token already in the collection names an instance met earlier in this parcel; a token
        // still marked reserved throws instead of returning an unfinished object.
        if (identityMap .containsKey(token)) {
            if (identityMap .isReserved(token)) {
                throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using ").append("@ParcelConstructor or @ParcelFactory.").toString());
            } else {
                return (TeamMember) identityMap .get(token);
            }
        }
        // The new instance is stored in a reserved slot before any field is read, then stored
        // again under the parcel's token once it is complete.
        int reservation = identityMap .reserve();
        teamMember = new TeamMember();
        identityMap .put(reservation, teamMember);
        teamMember .attributes = TeamMember$Attributes$$Parcelable.read(parcel, identityMap);
        // Only 1 reads as true and any other int as false; write emits 1 or 0, so a leader written
        // as 1 reads back as true.
        if(parcel.readInt() == 1)
            teamMember .teamLeader = true;
        else teamMember .teamLeader = false;
        teamMember .teamMembershipId = parcel.readString();
        teamMember .type = parcel.readString();
        identityMap .put(token, teamMember);
        return teamMember;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(teamMember, parcel, flags, new IdentityCollection());
    }

    public static void write(TeamMember teamMember, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity;
        identity = identityMap .getKey(teamMember);
        // An instance already in this collection is written as its id alone, so read returns the
        // earlier object instead of building a copy.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap .put(teamMember));
            // The write order here must mirror read exactly; swapping two writes would shift every
            // later value in the parcel.
            TeamMember$Attributes$$Parcelable.write(teamMember .attributes, parcel, flags, identityMap);
            if (teamMember .teamLeader) {
                parcel.writeInt(1);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(teamMember .teamMembershipId);
            parcel.writeString(teamMember .type);
            return;
        }
    }

    public int describeContents() {
        return 0;
    }

    public TeamMember getParcel() {
        return teamMember;
    }

}
