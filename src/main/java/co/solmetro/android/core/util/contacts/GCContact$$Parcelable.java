/*
 * Moves a GCContact through an Android Parcel by writing its package-private fields directly and
 * rebuilding it with the seven-argument constructor. write and read share an IdentityCollection,
 * so a contact already handled in the same pass is stored as just its integer key. The sequence of
 * values written must match the sequence read exactly, and a -1 count keeps null lists distinct
 * from empty ones.
 */
package co.solmetro.android.core.util.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

public class GCContact$$Parcelable
    implements Parcelable, ParcelWrapper<GCContact>
{

    private GCContact contact;

    public GCContact$$Parcelable(GCContact contact) {
        this.contact = contact;
    }

    public int describeContents() {
        return 0;
    }

    public GCContact getParcel() {
        return contact;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(contact, parcel, flags, new IdentityCollection());
    }

    /**
     * After the key, the layout is: contactId, name, photoUri, email count then each email, phone
     * count then each phone, lastTimeContacted as a long, and isStarred as 1 or 0. Emails
     * ["a","b"] become 2, "a", "b"; a null list becomes -1 with nothing after it.
     */
    public static void write(GCContact contact, Parcel parcel, int flags, IdentityCollection identities) {
        int identity = identities.getKey(contact);
        if (identity != -1) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identities.put(contact));
            parcel .writeString(contact .contactId);
            parcel .writeString(contact .name);
            parcel .writeString(contact .photoUri);
            if (contact .emails == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(contact .emails.size());
                for (String email : contact .emails) {
                    parcel .writeString(email);
                }
            }
            if (contact .phones == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(contact .phones.size());
                for (String phone : contact .phones) {
                    parcel .writeString(phone);
                }
            }
            parcel .writeLong(contact .lastTimeContacted);
            parcel .writeInt((contact .isStarred?1 :0));
        }
    }

    public static GCContact read(Parcel parcel, IdentityCollection identities) {
        GCContact contact;
        int identity = parcel .readInt();
        if (identities.containsKey(identity)) {
            if (identities.isReserved(identity)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            contact = ((GCContact) identities.get(identity));
        } else {
            // Reserving a key before reading the fields marks this contact as under construction,
            // so a nested reference back to it hits the isReserved check instead of recursing.
            int handle = identities.reserve();
            String contactId = parcel .readString();
            String name = parcel .readString();
            String photoUri = parcel .readString();
            int emailCount = parcel .readInt();
            List<String> emails;
            // A negative count restores null, while 0 yields an empty list, matching the -1
            // sentinel written by write.
            if (emailCount < 0) {
                emails = null;
            } else {
                emails = new ArrayList<String>(emailCount);
                for (int i = 0; (i <emailCount); i ++) {
                    String email = parcel .readString();
                    emails .add(email);
                }
            }
            int phoneCount = parcel .readInt();
            List<String> phones;
            if (phoneCount < 0) {
                phones = null;
            } else {
                phones = new ArrayList<String>(phoneCount);
                for (int i = 0; (i <phoneCount); i ++) {
                    String phone = parcel .readString();
                    phones .add(phone);
                }
            }
            long lastTimeContacted = parcel .readLong();
            // Any stored value other than 1 reads as false.
            boolean starred = parcel .readInt() == 1;
            contact = new GCContact(contactId, name, photoUri, emails, phones, lastTimeContacted, starred);
            // Both the reserved handle and the incoming key now point at the finished contact, so
            // later references to either resolve to this same instance.
            identities.put(handle, contact);
            identities.put(identity, contact);
        }
        return contact;
    }

    /**
     * Every unparcel begins with an empty IdentityCollection, so shared keys apply only inside one
     * parcel.
     */
    public final static Parcelable.Creator<GCContact$$Parcelable > CREATOR = new Parcelable.Creator<GCContact$$Parcelable>() {


                public GCContact$$Parcelable createFromParcel(Parcel parcel) {
                    return new GCContact$$Parcelable((read(parcel, new IdentityCollection())));
                }


                public GCContact$$Parcelable[] newArray(int size) {
                    return new GCContact$$Parcelable[size] ;
                }

    }
    ;

}
