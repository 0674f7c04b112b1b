/*
 * Carries a Team through an Android Parcel: write stores an integer key and then its fields, read
 * rebuilds them, and both share an IdentityCollection so one instance written twice is stored once
 * and read back as the same object. The nested attributes go through TeamAttributes$$Parcelable
 * with the same collection, and write and read keep one order: attributes, id, type.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Team$$Parcelable
    implements Parcelable, ParcelWrapper<Team>
{

    private Team team;
    public static final Creator<Team$$Parcelable> CREATOR = new Creator<Team$$Parcelable>() {


        public Team$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Team$$Parcelable(Team$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Team$$Parcelable[] newArray(int size)
        {
            return new Team$$Parcelable[size];
        }

    }
;

    public Team$$Parcelable(Team team)
    {
        this.team = team;
    }

    public static Team read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A known key returns the finished Team; a key that is only reserved means this Team is
        // still being read, and reading stops with an exception.
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Team)identityMap.get(identity);
        } else
        {
            // The Team is held under a reservation while its nested attributes are read, then
            // stored under the key from the parcel.
            int reservation = identityMap.reserve();
            Team team = new Team();
            identityMap.put(reservation, team);
            team.attributes = TeamAttributes$$Parcelable.read(parcel, identityMap);
            team.id = parcel.readString();
            team.type = parcel.readString();
            identityMap.put(identity, team);
            return team;
        }
    }

    public static void write(Team team, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(team);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityMap.put(team));
            TeamAttributes$$Parcelable.write(team.attributes, parcel, flags, identityMap);
            parcel.writeString(team.id);
            parcel.writeString(team.type);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Team getParcel()
    {
        return team;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh IdentityCollection per call means keys start over for every top-level parcel.
        write(team, parcel, flags, new IdentityCollection());
    }



}
