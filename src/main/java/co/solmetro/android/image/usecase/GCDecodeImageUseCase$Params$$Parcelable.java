/*
 * Moves a GCDecodeImageUseCase.Params into an Android Parcel and rebuilds it from one.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to the static write
 * and read. That collection lets an object met twice in one pass be written once and read back as
 * one instance. The layout is an int identity key, then the image Uri and then the file path, but
 * the last two only the first time the object is seen. read must consume exactly that order.
 */
package co.solmetro.android.image.usecase;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GCDecodeImageUseCase$Params$$Parcelable implements Parcelable, ParcelWrapper<GCDecodeImageUseCase.Params> {
  private GCDecodeImageUseCase.Params params;

  public GCDecodeImageUseCase$Params$$Parcelable(GCDecodeImageUseCase.Params params) {
    this.params = params;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(params, parcel, flags, new IdentityCollection());
  }

  public static void write(GCDecodeImageUseCase.Params params, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written in this pass. Any other value means only the
    // key is emitted: writing the same Params twice gives key k with both fields, then k alone.
    int identityKey = identityMap.getKey(params);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identityMap.put(params));
      parcel.writeParcelable(params.imageUri, flags);
      parcel.writeString(params.imageFilePath);
    }
  }

  @Override public GCDecodeImageUseCase.Params getParcel() {
    return params;
  }

  public static final Parcelable.Creator<GCDecodeImageUseCase$Params$$Parcelable> CREATOR = new Creator<GCDecodeImageUseCase$Params$$Parcelable>() {

    @Override public GCDecodeImageUseCase$Params$$Parcelable createFromParcel(Parcel parcel) {
      return new GCDecodeImageUseCase$Params$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public GCDecodeImageUseCase$Params$$Parcelable[] newArray(int size) {
      return new GCDecodeImageUseCase$Params$$Parcelable[size];
    }
  };

  public static GCDecodeImageUseCase.Params read(Parcel parcel, IdentityCollection identityMap) {
    int identityKey = parcel.readInt();
    if (identityMap.containsKey(identityKey)) {
      if (identityMap.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (GCDecodeImageUseCase.Params) identityMap.get(identityKey);
    } else {
      int reservation = identityMap.reserve();
      GCDecodeImageUseCase.Params params = new GCDecodeImageUseCase.Params();
      identityMap.put(reservation, params);
      params.imageUri = (Uri) parcel.readParcelable(GCDecodeImageUseCase$Params$$Parcelable.class.getClassLoader());
      params.imageFilePath = parcel.readString();
      // Storing the instance under the key read from the parcel makes later occurrences of that
      // key in the same read pass return this same object.
      identityMap.put(identityKey, params);
      return params;
    }
  }
}
