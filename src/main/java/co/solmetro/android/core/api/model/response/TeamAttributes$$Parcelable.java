/*
 * Carries a TeamAttributes object through an Android Parcel by writing and reading its fields in
 * one fixed order. write and read share an IdentityCollection. The first time an object is seen it
 * gets a new key, which is written ahead of its fields. A later sighting of the same object writes
 * only that key, so read hands back the instance it already built. The nested TeamFitScore goes
 * through TeamFitScore$$Parcelable with the same collection, and read must consume values in
 * exactly the order write produced them.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class TeamAttributes$$Parcelable
    implements Parcelable, ParcelWrapper<co.solmetro.android.core.api.model.response.TeamAttributes> {
  /**
   * Each createFromParcel starts a new IdentityCollection, so identity keys only refer to objects
   * within the parcel being read.
   */
  public static final Creator<TeamAttributes$$Parcelable> CREATOR = new Creator<TeamAttributes$$Parcelable>() {
    @Override
    public TeamAttributes$$Parcelable createFromParcel(Parcel parcel) {
      return new TeamAttributes$$Parcelable(TeamAttributes$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public TeamAttributes$$Parcelable[] newArray(int size) {
      return new TeamAttributes$$Parcelable[size];
    }
  };

  private co.solmetro.android.core.api.model.response.TeamAttributes teamAttributes$$0;

  public TeamAttributes$$Parcelable(co.solmetro.android.core.api.model.response.TeamAttributes teamAttributes$$1) {
    this.teamAttributes$$0 = teamAttributes$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new collection for each top-level write means keys restart for every parcel, matching the
    // new collection that CREATOR uses when reading.
    write(teamAttributes$$0, parcel, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.solmetro.android.core.api.model.response.TeamAttributes teamAttributes$$1, Parcel parcel, int flags, org.parceler.IdentityCollection repository$$2) {
    // getKey gives -1 for an object this collection has not recorded yet.
    int identity$$3 = repository$$2.getKey(teamAttributes$$1);
    if (identity$$3 != -1) {
      // Back-reference: only the key is written and no fields follow, which read recognises
      // through containsKey.
      parcel.writeInt(identity$$3);
    } else {
      // put records the object and returns its new key; the key goes first so read can register
      // the instance before reading its fields.
      parcel.writeInt(repository$$2.put(teamAttributes$$1));
      parcel.writeInt(teamAttributes$$1.membersCount);
      parcel.writeString(teamAttributes$$1.companyName);
      parcel.writeString(teamAttributes$$1.description);
      parcel.writeString(teamAttributes$$1.managerId);
      parcel.writeString(teamAttributes$$1.membershipId);
      parcel.writeString(teamAttributes$$1.avatar);
      // The shared collection means a TeamFitScore reached twice in the same graph is written once
      // and then referred to by key.
      TeamFitScore$$Parcelable.write(teamAttributes$$1.averageFitScore, parcel, flags, repository$$2);
      parcel.writeString(teamAttributes$$1.categoryName);
      parcel.writeString(teamAttributes$$1.companyId);
      // The nullable Integer is encoded as a marker: null writes -1 alone, while a value of 3
      // writes 1 and then 3.
      if (teamAttributes$$1.pendingInvitationsCount == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(teamAttributes$$1.pendingInvitationsCount);
      }
      parcel.writeString(teamAttributes$$1.name);
      parcel.writeString(teamAttributes$$1.customerId);
      parcel.writeString(teamAttributes$$1.categoryId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public co.solmetro.android.core.api.model.response.TeamAttributes getParcel() {
    return teamAttributes$$0;
  }

  public static co.solmetro.android.core.api.model.response.TeamAttributes read(Parcel parcel, org.parceler.IdentityCollection repository$$4) {
    // The first int is always an identity key, either for a new object or for one already read.
    int identity$$5 = parcel.readInt();
    if (repository$$4.containsKey(identity$$5)) {
      // A known key that is still only reserved names an object that has not finished building, so
      // reading stops instead of returning a half-filled instance.
      if (repository$$4.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.solmetro.android.core.api.model.response.TeamAttributes) repository$$4.get(identity$$5);
    }
    // The empty instance is registered under a reserved key before its fields are read, so nested
    // reads that point back to it can find it.
    int key = repository$$4.reserve();
    co.solmetro.android.core.api.model.response.TeamAttributes teamAttributes$$6 = new co.solmetro.android.core.api.model.response.TeamAttributes();
    repository$$4.put(key, teamAttributes$$6);
    teamAttributes$$6.membersCount = parcel.readInt();
    teamAttributes$$6.companyName = parcel.readString();
    teamAttributes$$6.description = parcel.readString();
    teamAttributes$$6.managerId = parcel.readString();
    teamAttributes$$6.membershipId = parcel.readString();
    teamAttributes$$6.avatar = parcel.readString();
    teamAttributes$$6.averageFitScore = TeamFitScore$$Parcelable.read(parcel, repository$$4);
    teamAttributes$$6.categoryName = parcel.readString();
    teamAttributes$$6.companyId = parcel.readString();
    // Any marker of 0 or more means a value follows; the -1 written for null leaves the field
    // null, as in write.
    int int$$0 = parcel.readInt();
    if (int$$0 >= 0) {
      teamAttributes$$6.pendingInvitationsCount = parcel.readInt();
    } else {
      teamAttributes$$6.pendingInvitationsCount = null;
    }
    teamAttributes$$6.name = parcel.readString();
    teamAttributes$$6.customerId = parcel.readString();
    teamAttributes$$6.categoryId = parcel.readString();
    // Registering under the key taken from the parcel lets later back-references to that key
    // return this same instance.
    repository$$4.put(identity$$5, teamAttributes$$6);
    return teamAttributes$$6;
  }
}
