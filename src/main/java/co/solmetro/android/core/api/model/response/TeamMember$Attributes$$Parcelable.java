/*
 * Converts TeamMember.Attributes to and from an Android Parcel using the same identity scheme as
 * the team member wrapper. write emits an identity int followed by the fields, and read consumes
 * them in the identical order. Strings are written directly, while role, fit score and avatars go
 * through their own Parcelable helpers that share the caller's IdentityCollection, so a nested
 * object referenced twice is stored once. CREATOR and writeToParcel each start a fresh collection,
 * so this sharing only spans one top-level write or read.
 */
package co.solmetro.android.core.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamMember$Attributes$$Parcelable implements Parcelable, ParcelWrapper<TeamMember.Attributes> {
   private TeamMember.Attributes attributes;
   public static final Creator<TeamMember$Attributes$$Parcelable> CREATOR = new Creator<TeamMember$Attributes$$Parcelable>() {
      public TeamMember$Attributes$$Parcelable createFromParcel(Parcel parcel) {
         return new TeamMember$Attributes$$Parcelable(TeamMember$Attributes$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public TeamMember$Attributes$$Parcelable[] newArray(int size) {
         return new TeamMember$Attributes$$Parcelable[size];
      }
   };

   public TeamMember$Attributes$$Parcelable(TeamMember.Attributes attributes) {
      this.attributes = attributes;
   }

   public static TeamMember.Attributes read(Parcel parcel, IdentityCollection identityMap) {
      int identity;
      identity = parcel.readInt();
      // A seen id returns the cached object; a reserved id means the instance is still being
      // built, and reading aborts with ParcelerRuntimeException.
      if (identityMap.containsKey(identity)) {
         if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException((new StringBuilder()).append("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using ").append("@ParcelConstructor or @ParcelFactory.").toString());
         }

         return (TeamMember.Attributes)identityMap.get(identity);
      }

      int reservation = identityMap.reserve();
      TeamMember.Attributes attributes = new TeamMember.Attributes();
      // The instance is registered before the nested reads below, which receive the same
      // collection.
      identityMap.put(reservation, attributes);
      attributes.firstName = parcel.readString();
      attributes.lastName = parcel.readString();
      // Role, fit score and avatars are read at the exact positions where write places them
      // between the strings; changing only one side corrupts everything read after that point.
      attributes.role = TeamMember$Attributes$Role$$Parcelable.read(parcel, identityMap);
      attributes.teamId = parcel.readString();
      attributes.fitscore = TeamFitScore$$Parcelable.read(parcel, identityMap);
      attributes.userId = parcel.readString();
      attributes.headline = parcel.readString();
      attributes.trackingId = parcel.readString();
      attributes.avatars = Avatars$$Parcelable.read(parcel, identityMap);
      // Filing the object under the token read from the parcel lets later back-references to that
      // id resolve to it.
      identityMap.put(identity, attributes);
      return attributes;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.attributes, parcel, flags, new IdentityCollection());
   }

   public static void write(TeamMember.Attributes attributes, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity;
      identity = identityMap.getKey(attributes);
      // This object was already written in this pass, so only its id goes out.
      if (identity != -1) {
         parcel.writeInt(identity);
      } else {
         // put assigns the instance a new id, which is written first so that read can key its
         // cache on it.
         parcel.writeInt(identityMap.put(attributes));
         parcel.writeString(attributes.firstName);
         parcel.writeString(attributes.lastName);
         TeamMember$Attributes$Role$$Parcelable.write(attributes.role, parcel, flags, identityMap);
         parcel.writeString(attributes.teamId);
         TeamFitScore$$Parcelable.write(attributes.fitscore, parcel, flags, identityMap);
         parcel.writeString(attributes.userId);
         parcel.writeString(attributes.headline);
         parcel.writeString(attributes.trackingId);
         Avatars$$Parcelable.write(attributes.avatars, parcel, flags, identityMap);
      }
   }

   public int describeContents() {
      return 0;
   }

   public TeamMember.Attributes getParcel() {
      return this.attributes;
   }
}
