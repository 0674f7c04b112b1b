/*
 * Carries TeamAcceptResponseData.Attributes through a Parcel as ten strings plus a nullable
 * Boolean, using the same identity-key scheme as the outer wrapper. write emits the key, then the
 * fields, and read consumes them in exactly that sequence. Any change to the field list must be
 * made in both methods at the same position, or every later value is read into the wrong field.
 * The outer wrapper calls write and read here with its own IdentityCollection so keys are shared.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamAcceptResponseData$Attributes$$Parcelable
    implements Parcelable, ParcelWrapper<TeamAcceptResponseData.Attributes> {
  private TeamAcceptResponseData.Attributes attributes;

  public static final Creator<TeamAcceptResponseData$Attributes$$Parcelable> CREATOR = new Creator<TeamAcceptResponseData$Attributes$$Parcelable>() {
    @Override
    public TeamAcceptResponseData$Attributes$$Parcelable createFromParcel(Parcel parcel) {
      return new TeamAcceptResponseData$Attributes$$Parcelable(
          TeamAcceptResponseData$Attributes$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public TeamAcceptResponseData$Attributes$$Parcelable[] newArray(int size) {
      return new TeamAcceptResponseData$Attributes$$Parcelable[size];
    }
  };

  public TeamAcceptResponseData$Attributes$$Parcelable(
      TeamAcceptResponseData.Attributes attributes) {
    this.attributes = attributes;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(attributes, parcel, flags, new IdentityCollection());
  }

  public static void write(TeamAcceptResponseData.Attributes instance, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means the instance has not been written in this parcel yet; otherwise its
    // earlier key is enough.
    int identity = identityMap.getKey(instance);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put hands out the key for this instance, which read uses to register the rebuilt object.
      parcel.writeInt(identityMap.put(instance));

      parcel.writeString(instance.firstName);
      parcel.writeString(instance.lastName);
      parcel.writeString(instance.phoneNumber);
      parcel.writeString(instance.friendId);
      parcel.writeString(instance.teamId);
      parcel.writeString(instance.friendTrackingId);
      // Parcel has no nullable boolean, so a marker int comes first: null writes only -1, while
      // false writes 1 then 0 and true writes 1 then 1.
      if (instance.accepted == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(instance.accepted ? 1 : 0);
      }
      // These four strings come after the accepted marker, so read must decode the Boolean before
      // reading them.
      parcel.writeString(instance.resentTimes);
      parcel.writeString(instance.userId);
      parcel.writeString(instance.email);
      parcel.writeString(instance.acceptedAt);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TeamAcceptResponseData.Attributes getParcel() {
    return attributes;
  }

  public static TeamAcceptResponseData.Attributes read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // If the key was seen before and is not reserved, the already rebuilt instance is shared
    // rather than read again.
    if (identityMap.containsKey(identity)) {
      // Still reserved means this same instance is mid-read further up the stack, which is treated
      // as a loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TeamAcceptResponseData.Attributes) identityMap.get(identity);
    }
    TeamAcceptResponseData.Attributes attributes = new TeamAcceptResponseData.Attributes();
    // Reserving first and mapping the key to the empty object marks it as in progress while its
    // fields are read.
    int key = identityMap.reserve();
    identityMap.put(key, attributes);
    attributes.firstName = parcel.readString();
    attributes.lastName = parcel.readString();
    attributes.phoneNumber = parcel.readString();
    attributes.friendId = parcel.readString();
    attributes.teamId = parcel.readString();
    attributes.friendTrackingId = parcel.readString();
    // -1 marks a null value, otherwise the boolean follows as 0 or 1
    int acceptedFlag = parcel.readInt();
    // Any negative marker gives null and consumes nothing more; otherwise one more int is read and
    // only 1 becomes true, so a marker of 1 followed by 0 gives false.
    attributes.accepted = acceptedFlag < 0 ? null : parcel.readInt() == 1;
    attributes.resentTimes = parcel.readString();
    attributes.userId = parcel.readString();
    attributes.email = parcel.readString();
    attributes.acceptedAt = parcel.readString();
    // Registering under the parcel's key lets later back-references in the same parcel return this
    // instance.
    identityMap.put(identity, attributes);
    return attributes;
  }
}
