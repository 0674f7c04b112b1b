/*
 * Carries a TeamAcceptResponseData through an Android Parcel by writing its attributes, id and
 * type in a fixed order and reading them back in that same order. write and read each take an
 * IdentityCollection shared across the whole object graph, so an instance seen before is sent as
 * its integer key alone. The nested Attributes are handed to their own wrapper with the same map,
 * which keeps keys consistent across both types.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamAcceptResponseData$$Parcelable
    implements Parcelable, ParcelWrapper<TeamAcceptResponseData> {
  private TeamAcceptResponseData teamAcceptResponseData;

  public static final Creator<TeamAcceptResponseData$$Parcelable> CREATOR = new Creator<TeamAcceptResponseData$$Parcelable>() {
    @Override
    public TeamAcceptResponseData$$Parcelable createFromParcel(Parcel parcel) {
      return new TeamAcceptResponseData$$Parcelable(
          TeamAcceptResponseData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public TeamAcceptResponseData$$Parcelable[] newArray(int size) {
      return new TeamAcceptResponseData$$Parcelable[size];
    }
  };

  public TeamAcceptResponseData$$Parcelable(TeamAcceptResponseData data) {
    teamAcceptResponseData = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(teamAcceptResponseData, parcel, flags, new IdentityCollection());
  }

  public static void write(TeamAcceptResponseData instance, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet in the map; any other value means it was already
    // written, so only its key goes out.
    int identity = identityMap.getKey(instance);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key is written before the fields so that read meets it first and can tell a fresh
      // object from a back-reference.
      parcel.writeInt(identityMap.put(instance));

      TeamAcceptResponseData$Attributes$$Parcelable.write(instance.attributes, parcel, flags, identityMap);
      parcel.writeString(instance.id);
      parcel.writeString(instance.type);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TeamAcceptResponseData getParcel() {
    return teamAcceptResponseData;
  }

  public static TeamAcceptResponseData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key that is still reserved belongs to an instance whose read has not finished higher
    // up the call, so it is reported as a loop instead of being returned half built.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TeamAcceptResponseData) identityMap.get(identity);
    }
    TeamAcceptResponseData data = new TeamAcceptResponseData();
    // The empty object is registered under a reserved key before nested reads, and stored under
    // the parcel's key at the end so later references to that key resolve to it.
    int key = identityMap.reserve();
    identityMap.put(key, data);
    data.attributes = TeamAcceptResponseData$Attributes$$Parcelable.read(parcel, identityMap);
    data.id = parcel.readString();
    data.type = parcel.readString();
    identityMap.put(identity, data);
    return data;
  }
}
