package co.solmetro.android.core.model.archetype;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.a;
import org.parceler.f_2;

public class GCUserArchetype$$Parcelable
    implements Parcelable, ParcelWrapper<GCUserArchetype>
{

    private GCUserArchetype archetype;

    public GCUserArchetype$$Parcelable(GCUserArchetype archetype) {
        this.archetype = archetype;
    }

    public int describeContents() {
        return 0;
    }

    public GCUserArchetype getParcel() {
        return archetype;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(archetype, parcel, flags, new a());
    }

    /**
     * The wire format is an int, followed only on first sight by the constant's name() or null.
     * read must consume the same sequence.
     */
    public static void write(GCUserArchetype archetype, Parcel parcel, int flags, a identities) {
        int identity = identities .a(archetype);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identities .b(archetype));
            // name() is written, not the label, so read can restore the constant with
            // Enum.valueOf. Renaming a constant breaks parcels already written.
            parcel .writeString(archetype == null?null:archetype .name());
        }
    }

    public static GCUserArchetype read(Parcel parcel, a identities) {
        GCUserArchetype archetype;
        int identity = parcel .readInt();
        if (identities .a(identity)) {
            if (identities .c(identity)) {
                throw new f_2(("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            archetype = ((GCUserArchetype) identities .b(identity));
        } else {
            String name = parcel .readString();
            // A null name restores a null archetype, and an unknown name throws from Enum.valueOf.
            archetype = name == null?null:(Enum.valueOf(GCUserArchetype.class, name));
            identities .a(identity, archetype);
        }
        return archetype;
    }

    public final static Parcelable.Creator<GCUserArchetype$$Parcelable > CREATOR = new Parcelable.Creator<GCUserArchetype$$Parcelable>() {


                public GCUserArchetype$$Parcelable createFromParcel(Parcel parcel) {
                    return new GCUserArchetype$$Parcelable((read(parcel, new a())));
                }


                public GCUserArchetype$$Parcelable[] newArray(int size) {
                    return new GCUserArchetype$$Parcelable[size] ;
                }

    }
    ;

}
