/*
 * Moves a GCScreen across an Android Parcel by writing only its name, preceded by an int identity
 * key from an IdentityCollection. A screen met twice in one write pass is therefore written once
 * and read back as one instance. Reading rebuilds the screen through its public constructor rather
 * than returning the matching constant.
 */
package co.solmetro.android.tracking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GCScreen$$Parcelable implements Parcelable, ParcelWrapper<GCScreen> {
  private GCScreen gcScreen;

  public GCScreen$$Parcelable(GCScreen screen) {
    gcScreen = screen;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(gcScreen, parcel, flags, new IdentityCollection());
  }

  public static void write(GCScreen screen, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identityKey = identityMap.getKey(screen);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identityMap.put(screen));
      parcel.writeString(screen.name);
    }
  }

  @Override public GCScreen getParcel() {
    return gcScreen;
  }

  public static final Parcelable.Creator<GCScreen$$Parcelable> CREATOR = new Creator<GCScreen$$Parcelable>() {

    @Override public GCScreen$$Parcelable createFromParcel(Parcel parcel) {
      return new GCScreen$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public GCScreen$$Parcelable[] newArray(int size) {
      return new GCScreen$$Parcelable[size];
    }
  };

  public static GCScreen read(Parcel parcel, IdentityCollection identityMap) {
    int identityKey = parcel.readInt();
    if (identityMap.containsKey(identityKey)) {
      if (identityMap.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (GCScreen) identityMap.get(identityKey);
    } else {
      int reservation = identityMap.reserve();

        // A new instance is built even when the name matches a constant such as MENU. GCScreen
        // does not override equals, so the result is neither == nor equal to that constant. The
        // constructor also leaves any existing map entry for the name untouched.
        GCScreen screen = new GCScreen(parcel.readString());

      identityMap.put(reservation, screen);
      identityMap.put(identityKey, screen);
      return screen;
    }
  }
}
