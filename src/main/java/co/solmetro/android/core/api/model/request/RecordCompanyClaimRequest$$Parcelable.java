/*
 * Wraps a RecordCompanyClaimRequest so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to write each object once and refer to repeats by key. writeToParcel and the
 * CREATOR each start a new identity set and then call the static write or read. Those methods pass
 * the nested Data, with the same set, to RecordCompanyClaimRequest$Data$$Parcelable. A request's
 * record is its identity key followed by the Data record, so read must consume exactly what write
 * produced.
 */
package co.solmetro.android.core.api.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RecordCompanyClaimRequest$$Parcelable
    implements Parcelable, ParcelWrapper<RecordCompanyClaimRequest>
{

  private RecordCompanyClaimRequest recordCompanyClaimRequest$$0;

  public RecordCompanyClaimRequest$$Parcelable(RecordCompanyClaimRequest recordCompanyClaimRequest$$2)
  {
    recordCompanyClaimRequest$$0 = recordCompanyClaimRequest$$2;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // A fresh identity set per call means keys only have meaning inside this one parcel.
    write(recordCompanyClaimRequest$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(RecordCompanyClaimRequest recordCompanyClaimRequest$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identitySet$$1)
  {
    int identity$$1 = identitySet$$1.getKey(recordCompanyClaimRequest$$1);
    // An object already written in this parcel is written as its key alone, and the reader returns
    // the instance it already built.
    if (identity$$1 != -1)
    {
      parcel$$1.writeInt(identity$$1);
    }
    else
    {
      // put records the request before its Data is written, so a later reference back to it
      // becomes a key rather than endless recursion.
      parcel$$1.writeInt(identitySet$$1.put(recordCompanyClaimRequest$$1));
      RecordCompanyClaimRequest$Data$$Parcelable.write(recordCompanyClaimRequest$$1.getData(), parcel$$1, flags$$1, identitySet$$1);
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public RecordCompanyClaimRequest getParcel()
  {
    return recordCompanyClaimRequest$$0;
  }

  public static final Parcelable.Creator<RecordCompanyClaimRequest$$Parcelable> CREATOR = new Parcelable.Creator<RecordCompanyClaimRequest$$Parcelable>() {


    @Override
    public RecordCompanyClaimRequest$$Parcelable createFromParcel(Parcel parcel$$3)
    {
      return new RecordCompanyClaimRequest$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public RecordCompanyClaimRequest$$Parcelable[] newArray(int size)
    {
      return new RecordCompanyClaimRequest$$Parcelable[size];
    }
  }
  ;

  public static RecordCompanyClaimRequest read(Parcel parcel$$2, IdentityCollection identitySet)
  {
    int identity = parcel$$2.readInt();
    if (identitySet.containsKey(identity))
    {
      // A reserved key means the object is still being built further up this same read, which is
      // treated as a loop that cannot be resolved.
      if (identitySet.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((RecordCompanyClaimRequest) identitySet.get(identity));
    }
    int reservation = identitySet.reserve();
    RecordCompanyClaimRequest recordCompanyClaimRequest$$3 = new RecordCompanyClaimRequest();
    // The instance is stored under a reservation while Data is read, and filed under the parcel's
    // key only once it is complete.
    identitySet.put(reservation, recordCompanyClaimRequest$$3);
    recordCompanyClaimRequest$$3.setData(RecordCompanyClaimRequest$Data$$Parcelable.read(parcel$$2, identitySet));
    identitySet.put(identity, recordCompanyClaimRequest$$3);
    return recordCompanyClaimRequest$$3;
  }
}
