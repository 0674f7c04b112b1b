/*
 * Carries a TeamCategoryAttributes through an Android Parcel, writing an identity key followed by
 * its single label string. read consumes them in the same order. Both sides share an
 * IdentityCollection with any enclosing write or read, such as TeamCategory$$Parcelable's, so an
 * attributes object reached twice in one graph is written once and restored as the same instance.
 * A new field would need to be added to write and read at the same position.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class TeamCategoryAttributes$$Parcelable
    implements Parcelable, ParcelWrapper<co.solmetro.android.core.api.model.response.TeamCategoryAttributes> {
  /**
   * Each createFromParcel starts an empty IdentityCollection, so keys written in one parcel mean
   * nothing in another.
   */
  public static final Creator<TeamCategoryAttributes$$Parcelable> CREATOR = new Creator<TeamCategoryAttributes$$Parcelable>() {
    @Override
    public TeamCategoryAttributes$$Parcelable createFromParcel(Parcel parcel) {
      return new TeamCategoryAttributes$$Parcelable(TeamCategoryAttributes$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public TeamCategoryAttributes$$Parcelable[] newArray(int size) {
      return new TeamCategoryAttributes$$Parcelable[size];
    }
  };

  private co.solmetro.android.core.api.model.response.TeamCategoryAttributes teamCategoryAttributes$$0;

  /**
   * Wraps an existing instance for writing; getParcel returns that same reference.
   */
  public TeamCategoryAttributes$$Parcelable(co.solmetro.android.core.api.model.response.TeamCategoryAttributes teamCategoryAttributes$$1) {
    this.teamCategoryAttributes$$0 = teamCategoryAttributes$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection here means this top-level write numbers its objects from scratch.
    write(teamCategoryAttributes$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.solmetro.android.core.api.model.response.TeamCategoryAttributes teamCategoryAttributes$$1, Parcel parcel, int flags, org.parceler.IdentityCollection repository$$2) {
    // getKey returns -1 for an object this collection has not seen.
    int identity$$3 = repository$$2.getKey(teamCategoryAttributes$$1);
    if (identity$$3 != -1) {
      // A repeat object is written as its key only, with no label after it.
      parcel.writeInt(identity$$3);
    } else {
      // put returns the new key, written before the label so read can tell a new object from a
      // back-reference.
      parcel.writeInt(repository$$2.put(teamCategoryAttributes$$1));
      parcel.writeString(teamCategoryAttributes$$1.categoryName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.solmetro.android.core.api.model.response.TeamCategoryAttributes getParcel() {
    return teamCategoryAttributes$$0;
  }

  /**
   * Called directly by CREATOR or by TeamCategory$$Parcelable.read with that reader's collection.
   */
  public static co.solmetro.android.core.api.model.response.TeamCategoryAttributes read(Parcel parcel, org.parceler.IdentityCollection repository$$4) {
    int identity$$5 = parcel.readInt();
    if (repository$$4.containsKey(identity$$5)) {
      // A reserved key means the instance it names is still being built, and read stops with
      // ParcelerRuntimeException.
      if (repository$$4.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.solmetro.android.core.api.model.response.TeamCategoryAttributes) repository$$4.get(identity$$5);
    }
    // The empty instance is registered under a reserved key before its label is read.
    int key = repository$$4.reserve();
    co.solmetro.android.core.api.model.response.TeamCategoryAttributes teamCategoryAttributes$$6 = new co.solmetro.android.core.api.model.response.TeamCategoryAttributes();
    repository$$4.put(key, teamCategoryAttributes$$6);
    teamCategoryAttributes$$6.categoryName = parcel.readString();
    // Storing under the parcel's key lets later back-references to it return this object.
    repository$$4.put(identity$$5, teamCategoryAttributes$$6);
    return teamCategoryAttributes$$6;
  }
}
