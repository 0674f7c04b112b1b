/*
 * Lets a LoadingFooter travel through an Android Parcel using Parceler's identity scheme. The
 * footer carries no state, so each instance is written as a single integer. The static write and
 * read share an IdentityCollection for one pass: the first occurrence of an instance gets a fresh
 * key, and repeats write that key again. On the way back, read rebuilds one object per identity
 * and returns the cached one for repeats. Each entry point, CREATOR or writeToParcel, opens its
 * own collection.
 */
package co.solmetro.android.core.view.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GCEndlessRecyclerViewAdapter$LoadingFooter$$Parcelable implements Parcelable, ParcelWrapper<GCEndlessRecyclerViewAdapter.LoadingFooter> {
    /**
     * Instance this wrapper carries; getParcel returns it unchanged.
     */
    private GCEndlessRecyclerViewAdapter.LoadingFooter loadingFooter$$0;

    public static final Parcelable.Creator<GCEndlessRecyclerViewAdapter$LoadingFooter$$Parcelable> CREATOR = new Parcelable.Creator<GCEndlessRecyclerViewAdapter$LoadingFooter$$Parcelable>() {
        @Override
        public GCEndlessRecyclerViewAdapter$LoadingFooter$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each unparcel call resolves identities against its own new collection, so nothing is
            // shared with earlier reads.
            return new GCEndlessRecyclerViewAdapter$LoadingFooter$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public GCEndlessRecyclerViewAdapter$LoadingFooter$$Parcelable[] newArray(int size) {
            return new GCEndlessRecyclerViewAdapter$LoadingFooter$$Parcelable[size];
        }
    };

    public GCEndlessRecyclerViewAdapter$LoadingFooter$$Parcelable(GCEndlessRecyclerViewAdapter.LoadingFooter loadingFooter$$2) {
        this.loadingFooter$$0 = loadingFooter$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(loadingFooter$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(GCEndlessRecyclerViewAdapter.LoadingFooter loadingFooter$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        // -1 is the "not yet seen" answer; any other key means this instance was already written
        // in the current pass.
        int identity$$1 = identityMap$$1.getKey(loadingFooter$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            // The key returned by put is written as the identity; a second write of the same
            // footer in this pass goes through the branch above and writes that key again.
            parcel$$1.writeInt(identityMap$$1.put(loadingFooter$$1));
        }
    }

    public static GCEndlessRecyclerViewAdapter.LoadingFooter read(Parcel parcel$$3, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$3.readInt();
        // Known identity: the already rebuilt footer is returned instead of creating another.
        if (identityMap$$0.containsKey(identity$$0)) {
            // Still reserved means the object for this identity has not finished building, so the
            // read fails with an exception rather than return it.
            if (identityMap$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (GCEndlessRecyclerViewAdapter.LoadingFooter) identityMap$$0.get(identity$$0);
        }
        // Reserving first marks this identity as under construction for the check above.
        int key$$1 = identityMap$$0.reserve();
        GCEndlessRecyclerViewAdapter.LoadingFooter loadingFooter$$0 = new GCEndlessRecyclerViewAdapter.LoadingFooter();
        identityMap$$0.put(key$$1, loadingFooter$$0);
        // Registering under the parcel's identity makes later reads of the same identity return
        // this object, giving one footer for all its references.
        identityMap$$0.put(identity$$0, loadingFooter$$0);
        return loadingFooter$$0;
    }

    @Override
    public GCEndlessRecyclerViewAdapter.LoadingFooter getParcel() {
        return this.loadingFooter$$0;
    }
}
