/*
 * Moves a GCTrackingEvent across an Android Parcel as an int identity key, followed by its name
 * string the first time that event is seen in the pass. writeToParcel and CREATOR each open a
 * fresh IdentityCollection, so shared references are tracked only within one top-level write or
 * read. The order, key then name, must match on both sides.
 */
package co.solmetro.android.tracking.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GCTrackingEvent$$Parcelable implements Parcelable, ParcelWrapper<GCTrackingEvent> {
  private GCTrackingEvent gcTrackingEvent;

  public GCTrackingEvent$$Parcelable(GCTrackingEvent event) {
    gcTrackingEvent = event;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(gcTrackingEvent, parcel, flags, new IdentityCollection());
  }

  public static void write(GCTrackingEvent event, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identityKey = identityMap.getKey(event);
    // An event already written in this pass is emitted as its key alone. The reader resolves that
    // key to the instance it built earlier.
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identityMap.put(event));
      // name is private, so it is read reflectively
      parcel.writeString(InjectionUtil.getField(String.class, GCTrackingEvent.class, event, "name"));
    }
  }

  @Override public GCTrackingEvent getParcel() {
    return gcTrackingEvent;
  }

  public static final Parcelable.Creator<GCTrackingEvent$$Parcelable> CREATOR = new Creator<GCTrackingEvent$$Parcelable>() {

    @Override public GCTrackingEvent$$Parcelable createFromParcel(Parcel parcel) {
      return new GCTrackingEvent$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public GCTrackingEvent$$Parcelable[] newArray(int size) {
      return new GCTrackingEvent$$Parcelable[size];
    }
  };

  public static GCTrackingEvent read(Parcel parcel, IdentityCollection identityMap) {
    int identityKey = parcel.readInt();
    if (identityMap.containsKey(identityKey)) {
      if (identityMap.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (GCTrackingEvent) identityMap.get(identityKey);
    } else {
      int reservation = identityMap.reserve();

        // The event is rebuilt through the public constructor. Because equals compares names, the
        // copy equals the constant it came from, e.g. LOGIN, even though it is a different object.
        GCTrackingEvent event = new GCTrackingEvent(parcel.readString());

      identityMap.put(reservation, event);
      identityMap.put(identityKey, event);
      return event;
    }
  }
}
