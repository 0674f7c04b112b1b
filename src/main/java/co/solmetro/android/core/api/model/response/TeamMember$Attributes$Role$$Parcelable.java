/*
 * Flattens a TeamMember.Attributes.Role, which holds five strings, into an Android Parcel and
 * rebuilds it; this is the role step of the attributes wrapper. write emits an identity int, then
 * strength, name, label, weakness and description. read takes the int and returns the cached
 * instance if that id was already read; otherwise it fills a new Role from the strings in that
 * order. This order differs from the field order in the class, so the two methods must be changed
 * together.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamMember$Attributes$Role$$Parcelable implements Parcelable, ParcelWrapper<TeamMember.Attributes.Role> {
   private TeamMember.Attributes.Role role;
   public static final Creator<TeamMember$Attributes$Role$$Parcelable> CREATOR = new Creator<TeamMember$Attributes$Role$$Parcelable>() {
      public TeamMember$Attributes$Role$$Parcelable createFromParcel(Parcel parcel) {
         return new TeamMember$Attributes$Role$$Parcelable(TeamMember$Attributes$Role$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public TeamMember$Attributes$Role$$Parcelable[] newArray(int size) {
         return new TeamMember$Attributes$Role$$Parcelable[size];
      }
   };

   public TeamMember$Attributes$Role$$Parcelable(TeamMember.Attributes.Role role) {
      this.role = role;
   }

   public static TeamMember.Attributes.Role read(Parcel parcel, IdentityCollection identityMap) {
      int identity;
      identity = parcel.readInt();
      // A repeated id resolves to the instance already built; a reserved id is treated as an
      // instance loop and throws.
      if (identityMap.containsKey(identity)) {
         if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using ").append("@ParcelConstructor or @ParcelFactory.").toString());
         }

         return (TeamMember.Attributes.Role)identityMap.get(identity);
      }

      int reservation = identityMap.reserve();
      TeamMember.Attributes.Role role = new TeamMember.Attributes.Role();
      // The slot is filled before the strings are read, and the role is filed under its token at
      // the end.
      identityMap.put(reservation, role);
      role.roleStrength = parcel.readString();
      role.roleName = parcel.readString();
      role.roleLabel = parcel.readString();
      role.roleWeakness = parcel.readString();
      role.roleDescription = parcel.readString();
      identityMap.put(identity, role);
      return role;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // Each call starts a new IdentityCollection, so no ids carry over between parcels.
      write(this.role, parcel, flags, new IdentityCollection());
   }

   public static void write(TeamMember.Attributes.Role role, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity;
      identity = identityMap.getKey(role);
      // A role shared by two members within one write is emitted once; its second occurrence is
      // just its id.
      if (identity != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(role));
         parcel.writeString(role.roleStrength);
         parcel.writeString(role.roleName);
         parcel.writeString(role.roleLabel);
         parcel.writeString(role.roleWeakness);
         parcel.writeString(role.roleDescription);
      }
   }

   public int describeContents() {
      return 0;
   }

   public TeamMember.Attributes.Role getParcel() {
      return this.role;
   }
}
