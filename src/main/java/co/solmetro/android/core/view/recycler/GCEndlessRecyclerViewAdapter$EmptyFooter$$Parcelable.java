/*
 * Wraps an EmptyFooter so it can be passed through an Android Parcel with Parceler's identity
 * tracking. EmptyFooter has no fields, so the parcel carries only one integer identity per
 * instance. write either reuses an instance's identity or registers a new one in an
 * IdentityCollection, and read turns that identity back into an object, reusing one already
 * rebuilt in the same pass. CREATOR and writeToParcel each start a fresh IdentityCollection, so
 * instances are shared only within one parcel operation.
 */
package co.solmetro.android.core.view.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GCEndlessRecyclerViewAdapter$EmptyFooter$$Parcelable implements Parcelable, ParcelWrapper<GCEndlessRecyclerViewAdapter.EmptyFooter> {
    /**
     * The wrapped footer; getParcel hands back this same reference.
     */
    private GCEndlessRecyclerViewAdapter.EmptyFooter emptyFooter$$0;

    public static final Parcelable.Creator<GCEndlessRecyclerViewAdapter$EmptyFooter$$Parcelable> CREATOR = new Parcelable.Creator<GCEndlessRecyclerViewAdapter$EmptyFooter$$Parcelable>() {
        @Override
        public GCEndlessRecyclerViewAdapter$EmptyFooter$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A new IdentityCollection here means identities in the parcel resolve only against
            // instances rebuilt during this one call.
            return new GCEndlessRecyclerViewAdapter$EmptyFooter$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public GCEndlessRecyclerViewAdapter$EmptyFooter$$Parcelable[] newArray(int size) {
            return new GCEndlessRecyclerViewAdapter$EmptyFooter$$Parcelable[size];
        }
    };

    public GCEndlessRecyclerViewAdapter$EmptyFooter$$Parcelable(GCEndlessRecyclerViewAdapter.EmptyFooter emptyFooter$$2) {
        this.emptyFooter$$0 = emptyFooter$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(emptyFooter$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GCEndlessRecyclerViewAdapter.EmptyFooter emptyFooter$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // A result other than -1 means this exact instance was already written in this pass, so
        // only its known identity is written again.
        int identity$$1 = identityMap$$1.getKey(emptyFooter$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // put registers the instance and returns its new key, which is the identity a later
            // read will see; nothing else follows because the footer holds no data.
            parcel$$1.writeInt(identityMap$$1.put(emptyFooter$$1));
        }
    }

    public static GCEndlessRecyclerViewAdapter.EmptyFooter read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$3.readInt();
        // An identity seen before is never rebuilt: the same object is returned, so two references
        // to one footer come back as one instance.
        if (identityMap$$0.containsKey(identity$$0)) {
            // A reserved identity belongs to an object still being built, so returning it would
            // give out an unfinished instance; the code throws instead.
            if (identityMap$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GCEndlessRecyclerViewAdapter.EmptyFooter) identityMap$$0.get(identity$$0);
        }
        // The slot is reserved before construction so the reserved check above can detect a
        // reference back to this object while it is being built.
        int key$$1 = identityMap$$0.reserve();
        GCEndlessRecyclerViewAdapter.EmptyFooter emptyFooter$$0 = new GCEndlessRecyclerViewAdapter.EmptyFooter();
        identityMap$$0.put(key$$1, emptyFooter$$0);
        // Mapping the parcel's identity lets every later reference with that identity return this
        // instance.
        identityMap$$0.put(identity$$0, emptyFooter$$0);
        return emptyFooter$$0;
    }

    @Override
    public GCEndlessRecyclerViewAdapter.EmptyFooter getParcel() {
        return this.emptyFooter$$0;
    }
}
