/*
 * Carries a TeamCategory through an Android Parcel. write emits an identity key and then the
 * category's fields in a fixed order, and read consumes them in that same order. Both share an
 * IdentityCollection, so an instance that appears twice is written once and restored as the same
 * object. The nested attributes are handled by TeamCategoryAttributes$$Parcelable with the same
 * collection.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class TeamCategory$$Parcelable
    implements Parcelable, ParcelWrapper<co.solmetro.android.core.api.model.response.TeamCategory> {
  /**
   * A new IdentityCollection for each parcel keeps keys local to that parcel.
   */
  public static final Creator<TeamCategory$$Parcelable> CREATOR = new Creator<TeamCategory$$Parcelable>() {
    @Override
    public TeamCategory$$Parcelable createFromParcel(Parcel parcel) {
      return new TeamCategory$$Parcelable(TeamCategory$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public TeamCategory$$Parcelable[] newArray(int size) {
      return new TeamCategory$$Parcelable[size];
    }
  };

  private co.solmetro.android.core.api.model.response.TeamCategory teamCategory$$0;

  public TeamCategory$$Parcelable(co.solmetro.android.core.api.model.response.TeamCategory teamCategory$$1) {
    this.teamCategory$$0 = teamCategory$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection for each top-level write matches the new one CREATOR uses on the reading
    // side.
    write(teamCategory$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  /**
   * The order is key, then attributes, id and type; read depends on exactly this order.
   */
  public static void write(co.solmetro.android.core.api.model.response.TeamCategory teamCategory$$1, Parcel parcel, int flags, org.parceler.IdentityCollection repository$$2) {
    int identity$$3 = repository$$2.getKey(teamCategory$$1);
    // An object already in the collection is written as its key alone, which read turns back into
    // the earlier instance.
    if (identity$$3 != -1) {
      parcel.writeInt(identity$$3);
    } else {
      parcel.writeInt(repository$$2.put(teamCategory$$1));
      // The attributes come before id and type, and this call writes its own identity key for them
      // first.
      TeamCategoryAttributes$$Parcelable.write(teamCategory$$1.attributes, parcel, flags, repository$$2);
      parcel.writeString(teamCategory$$1.id);
      parcel.writeString(teamCategory$$1.type);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.solmetro.android.core.api.model.response.TeamCategory getParcel() {
    return teamCategory$$0;
  }

  /**
   * The first int read is the identity key; an unknown key means the fields follow.
   */
  public static co.solmetro.android.core.api.model.response.TeamCategory read(Parcel parcel, org.parceler.IdentityCollection repository$$4) {
    int identity$$5 = parcel.readInt();
    if (repository$$4.containsKey(identity$$5)) {
      // A reserved key points to a category still being built, so read throws instead of returning
      // it half-filled.
      if (repository$$4.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.solmetro.android.core.api.model.response.TeamCategory) repository$$4.get(identity$$5);
    }
    // Registering the empty instance before reading its fields lets nested reads that refer back
    // to it resolve.
    int key = repository$$4.reserve();
    co.solmetro.android.core.api.model.response.TeamCategory teamCategory$$6 = new co.solmetro.android.core.api.model.response.TeamCategory();
    repository$$4.put(key, teamCategory$$6);
    // This replaces the default attributes the constructor made with the parcelled ones, which may
    // be a shared instance.
    teamCategory$$6.attributes = TeamCategoryAttributes$$Parcelable.read(parcel, repository$$4);
    teamCategory$$6.id = parcel.readString();
    teamCategory$$6.type = parcel.readString();
    // Storing under the parcel's key lets later back-references to it return this instance.
    repository$$4.put(identity$$5, teamCategory$$6);
    return teamCategory$$6;
  }
}
