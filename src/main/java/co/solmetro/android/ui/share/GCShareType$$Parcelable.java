/*
 * Lets a GCShareType travel in a Parcel. It writes the value as an integer identity key followed
 * by the enum constant's name and reads it back through Enum.valueOf. The static write and read
 * take a shared IdentityCollection, so a value already seen in the same pass is written only as
 * its key. writeToParcel and CREATOR each start a fresh collection. A null value round-trips as a
 * null name.
 */
package co.solmetro.android.ui.share;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GCShareType$$Parcelable
implements Parcelable, ParcelWrapper<GCShareType> {

	private GCShareType gCShareType$$0;

	public GCShareType$$Parcelable(GCShareType gCShareType$$2) {
		gCShareType$$0 = gCShareType$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(gCShareType$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(GCShareType gCShareType$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identitySet$$0) {
					// getKey gives -1 for a value this collection has not seen yet.
					int identity$$0 = identitySet$$0.getKey(gCShareType$$1);
		if (identity$$0 != -1) {
									parcel$$1.writeInt(identity$$0);
		} else {
							// Registers the value and writes its new key before the name, which is
							// the order read expects.
							parcel$$1.writeInt(identitySet$$0.put(gCShareType$$1));
																							parcel$$1.writeString(gCShareType$$1 == null ? null : gCShareType$$1.name());
										}
	}

	@Override
	public GCShareType getParcel() {
		return gCShareType$$0;
	}

	public static final Creator<GCShareType$$Parcelable> CREATOR = new Creator<GCShareType$$Parcelable>() {
		@Override
		public GCShareType$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new GCShareType$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override
		public GCShareType$$Parcelable[] newArray(int size) {
			return new GCShareType$$Parcelable[size];
		}
	};

	public static GCShareType read(Parcel parcel$$3, IdentityCollection identitySet$$1) {
					int identity$$1 = parcel$$3.readInt();
		if (identitySet$$1.containsKey(identity$$1)) {
			// A key that is known but still reserved is treated as an instance loop, and reading
			// stops with an exception.
			if (identitySet$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return ((GCShareType) identitySet$$1.get(identity$$1));
		} else {
							String string$$0 = parcel$$3.readString();
			// valueOf throws IllegalArgumentException if the parcel holds a name that no
			// GCShareType constant has.
			GCShareType gCShareType$$3 = string$$0 == null ? null : ((GCShareType) Enum.valueOf(GCShareType.class, string$$0));
																		// Caches the value under its key so later references
																		// to that key in the same read return this instance.
																		identitySet$$1.put(identity$$1, gCShareType$$3);
												return gCShareType$$3;
		}
	}
}
