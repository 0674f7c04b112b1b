/*
 * Writes a GCUploadAvatarPresenter$State into an Android Parcel and reads it back, using the
 * Parceler library's identity tracking. Each object is written as an int key, followed by its
 * three path strings only the first time that object appears in a write. read follows the same
 * order and returns the earlier instance for a repeated key, so shared references survive a round
 * trip.
 */
package co.solmetro.android.ui.commonui.uploadavatar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GCUploadAvatarPresenter$State$$Parcelable
    implements Parcelable, ParcelWrapper<GCUploadAvatarPresenter$State> {
  private GCUploadAvatarPresenter$State state;

  public static final Parcelable.Creator<GCUploadAvatarPresenter$State$$Parcelable> CREATOR
      = new Parcelable.Creator<GCUploadAvatarPresenter$State$$Parcelable>() {
    public GCUploadAvatarPresenter$State$$Parcelable createFromParcel(Parcel parcel) {
      return new GCUploadAvatarPresenter$State$$Parcelable(
          GCUploadAvatarPresenter$State$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public GCUploadAvatarPresenter$State$$Parcelable[] newArray(int size) {
      return new GCUploadAvatarPresenter$State$$Parcelable[size];
    }
  };

  public GCUploadAvatarPresenter$State$$Parcelable(GCUploadAvatarPresenter$State object) {
    state = object;
  }

  @Override
  public GCUploadAvatarPresenter$State getParcel() {
    return state;
  }

  /**
   * Each top-level write starts a fresh identity collection, so keys only mean something within
   * one parcel.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    write(state, parcel, flags, new IdentityCollection());
  }

  public static void write(GCUploadAvatarPresenter$State object, Parcel parcel,
      int flags, IdentityCollection identity) {
    int identityHash = identity.getKey(object);
    // Seen before: only its key is written, and read resolves it to the same instance.
    if (identityHash != -1) {
      parcel.writeInt(identityHash);
    } else {
      int index = identity.put(object);
      parcel.writeInt(index);
      // Field order here must match the reads below, or values land in the wrong fields.
      parcel.writeString(object.takenPhotoFilePath);
      parcel.writeString(object.photoUri);
      parcel.writeString(object.croppedPhotoPath);
    }
  }

  public static GCUploadAvatarPresenter$State read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
      // A reserved key means that object is still being built and would be returned half-filled,
      // so Parceler stops with an error.
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identity.get(identityKey);
    }
    GCUploadAvatarPresenter$State object = new GCUploadAvatarPresenter$State();
    // Reserves and fills a slot before the fields are read, so a reference back to this object
    // during reading is caught by the check above.
    int key = identity.reserve();
    identity.put(key, object);
    object.takenPhotoFilePath = parcel.readString();
    object.photoUri = parcel.readString();
    object.croppedPhotoPath = parcel.readString();
    // Also stored under the key read from the parcel, so later references that use that key get
    // this instance.
    identity.put(identityKey, object);
    return object;
  }

  public int describeContents() {
    return 0;
  }
}
