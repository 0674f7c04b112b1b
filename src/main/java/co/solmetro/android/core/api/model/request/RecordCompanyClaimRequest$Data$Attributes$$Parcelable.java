/*
 * Copies a RecordCompanyClaimRequest.Data.Attributes to and from a Parcel as an identity key
 * followed by seven strings. It is reached through the Data wrapper with a shared
 * IdentityCollection, or on its own via writeToParcel and the CREATOR. write emits the key and,
 * for an instance not yet seen in this parcel, the strings. read reserves a slot, fills a new
 * instance from the strings in the same order, then files it under the key. For example, a
 * first-time Attributes costs one int and seven strings, while the same instance met again in one
 * parcel costs only its int.
 */
package co.solmetro.android.core.api.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecordCompanyClaimRequest$Data$Attributes$$Parcelable
    implements Parcelable, ParcelWrapper<RecordCompanyClaimRequest.Data.Attributes>
{

  private RecordCompanyClaimRequest.Data.Attributes attributes$$0;

  public RecordCompanyClaimRequest$Data$Attributes$$Parcelable(RecordCompanyClaimRequest.Data.Attributes attributes$$2)
  {
    attributes$$0 = attributes$$2;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(attributes$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(RecordCompanyClaimRequest.Data.Attributes attributes$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identitySet$$1)
  {
    int identity$$1 = identitySet$$1.getKey(attributes$$1);
    // getKey gives -1 for an instance not yet recorded in this set.
    if (identity$$1 != -1)
    {
      parcel$$1.writeInt(identity$$1);
    }
    else
    {
      parcel$$1.writeInt(identitySet$$1.put(attributes$$1));
      // This order differs from the field order in the model class, and read follows this list,
      // not the model.
      parcel$$1.writeString(attributes$$1.getFirstName());
      parcel$$1.writeString(attributes$$1.getLastName());
      parcel$$1.writeString(attributes$$1.getPhoneNumber());
      parcel$$1.writeString(attributes$$1.getEmployeeRange());
      parcel$$1.writeString(attributes$$1.getJobTitle());
      parcel$$1.writeString(attributes$$1.getPhoneNumberCountryCode());
      parcel$$1.writeString(attributes$$1.getEmail());
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public RecordCompanyClaimRequest.Data.Attributes getParcel()
  {
    return attributes$$0;
  }

  public static final Parcelable.Creator<RecordCompanyClaimRequest$Data$Attributes$$Parcelable> CREATOR = new Parcelable.Creator<RecordCompanyClaimRequest$Data$Attributes$$Parcelable>() {


    @Override
    public RecordCompanyClaimRequest$Data$Attributes$$Parcelable createFromParcel(Parcel parcel$$3)
    {
      return new RecordCompanyClaimRequest$Data$Attributes$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public RecordCompanyClaimRequest$Data$Attributes$$Parcelable[] newArray(int size)
    {
      return new RecordCompanyClaimRequest$Data$Attributes$$Parcelable[size];
    }
  }
  ;

  public static RecordCompanyClaimRequest.Data.Attributes read(Parcel parcel$$2, IdentityCollection identitySet)
  {
    int identity = parcel$$2.readInt();
    // A key seen before returns the stored instance, so two references to one Attributes in a
    // parcel come back as one shared object.
    if (identitySet.containsKey(identity))
    {
      if (identitySet.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((RecordCompanyClaimRequest.Data.Attributes) identitySet.get(identity));
    }
    int reservation = identitySet.reserve();
    RecordCompanyClaimRequest.Data.Attributes attributes$$3 = new RecordCompanyClaimRequest.Data.Attributes();
    identitySet.put(reservation, attributes$$3);
    // Each readString takes the next string in the stream, so a parcel written with a different
    // order or count would shift every later field.
    attributes$$3.setFirstName(parcel$$2.readString());
    attributes$$3.setLastName(parcel$$2.readString());
    attributes$$3.setPhoneNumber(parcel$$2.readString());
    attributes$$3.setEmployeeRange(parcel$$2.readString());
    attributes$$3.setJobTitle(parcel$$2.readString());
    attributes$$3.setPhoneNumberCountryCode(parcel$$2.readString());
    attributes$$3.setEmail(parcel$$2.readString());
    // Filing under the parcel's key lets later back-references in the same read find this
    // instance.
    identitySet.put(identity, attributes$$3);
    return attributes$$3;
  }
}
