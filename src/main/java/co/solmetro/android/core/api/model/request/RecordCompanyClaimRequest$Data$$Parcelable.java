/*
 * Moves a RecordCompanyClaimRequest.Data through a Parcel with the same identity-key scheme as the
 * request wrapper, which calls it with a shared IdentityCollection. A first occurrence is written
 * as a fresh key, then companyId, companyName, the nested Attributes record via
 * RecordCompanyClaimRequest$Data$Attributes$$Parcelable, and finally type. read takes these back
 * in exactly that order. Keys only count within one parcel, since writeToParcel and the CREATOR
 * each start a new set.
 */
package co.solmetro.android.core.api.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecordCompanyClaimRequest$Data$$Parcelable
    implements Parcelable, ParcelWrapper<RecordCompanyClaimRequest.Data>
{

  private RecordCompanyClaimRequest.Data data$$0;

  public RecordCompanyClaimRequest$Data$$Parcelable(RecordCompanyClaimRequest.Data data$$2)
  {
    data$$0 = data$$2;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(data$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(RecordCompanyClaimRequest.Data data$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identitySet$$1)
  {
    int identity$$1 = identitySet$$1.getKey(data$$1);
    if (identity$$1 != -1)
    {
      parcel$$1.writeInt(identity$$1);
    }
    else
    {
      parcel$$1.writeInt(identitySet$$1.put(data$$1));
      // Fields go by position, not name: swapping two writes here without the matching reads in
      // read would hand values to the wrong setters.
      parcel$$1.writeString(data$$1.getCompanyId());
      // companyName is left out of the JSON body by the model but still travels in the parcel.
      parcel$$1.writeString(data$$1.getCompanyName());
      RecordCompanyClaimRequest$Data$Attributes$$Parcelable.write(data$$1.getAttributes(), parcel$$1, flags$$1, identitySet$$1);
      // type comes after the nested Attributes record, so read must finish Attributes before it
      // reads this string.
      parcel$$1.writeString(data$$1.getType());
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public RecordCompanyClaimRequest.Data getParcel()
  {
    return data$$0;
  }

  public static final Parcelable.Creator<RecordCompanyClaimRequest$Data$$Parcelable> CREATOR = new Parcelable.Creator<RecordCompanyClaimRequest$Data$$Parcelable>() {


    @Override
    public RecordCompanyClaimRequest$Data$$Parcelable createFromParcel(Parcel parcel$$3)
    {
      return new RecordCompanyClaimRequest$Data$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public RecordCompanyClaimRequest$Data$$Parcelable[] newArray(int size)
    {
      return new RecordCompanyClaimRequest$Data$$Parcelable[size];
    }
  }
  ;

  public static RecordCompanyClaimRequest.Data read(Parcel parcel$$2, IdentityCollection identitySet)
  {
    int identity = parcel$$2.readInt();
    if (identitySet.containsKey(identity))
    {
      if (identitySet.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((RecordCompanyClaimRequest.Data) identitySet.get(identity));
    }
    int reservation = identitySet.reserve();
    RecordCompanyClaimRequest.Data data$$3 = new RecordCompanyClaimRequest.Data();
    // The instance sits under the reservation while Attributes is read, so a key pointing back to
    // it is caught as a loop instead of returning a half-built object.
    identitySet.put(reservation, data$$3);
    data$$3.setCompanyId(parcel$$2.readString());
    data$$3.setCompanyName(parcel$$2.readString());
    data$$3.setAttributes(RecordCompanyClaimRequest$Data$Attributes$$Parcelable.read(parcel$$2, identitySet));
    // A null string written by writeString reads back as null, so unset fields survive the round
    // trip.
    data$$3.setType(parcel$$2.readString());
    identitySet.put(identity, data$$3);
    return data$$3;
  }
}
