/*
 * Carries a GCUserArchetype through an Android Parcel as an integer identity key followed by the
 * constant's name. An IdentityCollection shared across one write or read pass lets a value already
 * seen be written as just its key, and read must consume values in exactly the order write
 * produced them.
 */
package co.solmetro.android.core.model.archetype;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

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
        write(archetype, parcel, flags, new IdentityCollection());
    }

    /**
     * If this archetype already has a key in identities, only that key is written; otherwise the
     * fresh key from put is written, followed by name() or a null string.
     */
    public static void write(GCUserArchetype archetype, Parcel parcel, int flags, IdentityCollection identities) {
        int identity = identities.getKey(archetype);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identities.put(archetype));
            parcel .writeString(archetype == null?null:archetype .name());
        }
    }

    /**
     * A known key returns the stored instance, and a reserved one aborts because that object is
     * still being built. A new key reads the name, resolves it with Enum.valueOf, which throws for
     * a name with no matching constant, and records the result under that key.
     */
    public static GCUserArchetype read(Parcel parcel, IdentityCollection identities) {
        GCUserArchetype archetype;
        int identity = parcel .readInt();
        if (identities.containsKey(identity)) {
            if (identities.isReserved(identity)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            archetype = ((GCUserArchetype) identities.get(identity));
        } else {
            String name = parcel .readString();
            archetype = name == null?null:(Enum.valueOf(GCUserArchetype.class, name));
            identities.put(identity, archetype);
        }
        return archetype;
    }

    /**
     * Each unparcel starts a fresh IdentityCollection, so keys refer only to values within the
     * same parcel.
     */
    public final static Parcelable.Creator<GCUserArchetype$$Parcelable > CREATOR = new Parcelable.Creator<GCUserArchetype$$Parcelable>() {


                public GCUserArchetype$$Parcelable createFromParcel(Parcel parcel) {
                    return new GCUserArchetype$$Parcelable((read(parcel, new IdentityCollection())));
                }


                public GCUserArchetype$$Parcelable[] newArray(int size) {
                    return new GCUserArchetype$$Parcelable[size] ;
                }

    }
    ;

}
