/*
 * Wraps a CompanyJobFitScore so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to track instances. writeToParcel and CREATOR each start a fresh collection
 * and hand off to the static write and read, which must consume values in the same order: an int
 * handle, then, for score and accuracy, a presence marker followed by the float only when present.
 * An instance already written within the same collection is emitted as its handle alone, and read
 * returns the stored instance for that handle instead of building a new one.
 */
package co.solmetro.android.core.api.feature.company.job

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `CompanyJobFitScore$$Parcelable`(private val companyJobFitScore: CompanyJobFitScore) :
    Parcelable,
    ParcelWrapper<CompanyJobFitScore> {

    /**
     * Returns the wrapped instance itself, as ParcelWrapper requires.
     */
    override fun getParcel(): CompanyJobFitScore {
        return companyJobFitScore
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(companyJobFitScore, dest, flags, IdentityCollection());
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`CompanyJobFitScore$$Parcelable`> =
            object : Parcelable.Creator<`CompanyJobFitScore$$Parcelable`> {
                // Each unparcel starts with an empty identity collection, so handles only resolve
                // within one parcel.
                override fun createFromParcel(source: Parcel): `CompanyJobFitScore$$Parcelable` {
                    return `CompanyJobFitScore$$Parcelable`(read(source, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`CompanyJobFitScore$$Parcelable`?> {
                    return arrayOfNulls(size);
                }
            }

        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): CompanyJobFitScore {
            val handle = source.readInt();
            // An already known handle refers to an instance that was read before
            if (identity.containsKey(handle)) {
                // A reserved handle marks an instance still under construction, so returning it
                // would hand out a partly built object.
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                return identity.get(handle) as CompanyJobFitScore;
            }
            val companyJobFitScore = CompanyJobFitScore();
            // The new instance sits under a reserved key while its fields are read, and under the
            // parcel's handle only once both are set.
            identity.put(identity.reserve(), companyJobFitScore);
            // A negative marker stands for a null value
            companyJobFitScore.score = if (source.readInt() < 0) null else source.readFloat();
            companyJobFitScore.accuracy = if (source.readInt() < 0) null else source.readFloat();
            identity.put(handle, companyJobFitScore);
            return companyJobFitScore;
        }

        @JvmStatic
        fun write(target: CompanyJobFitScore, dest: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey gives -1 for an instance not yet in the collection; any other value means it
            // was already written, so only the handle goes out.
            var handle = identity.getKey(target);
            if (handle != -1) {
                dest.writeInt(handle);
                return;
            }
            // The key returned by put is the handle that read later looks up.
            dest.writeInt(identity.put(target));
            if (target.score == null) {
                // -1 matches read's negative test for null, and 1 means a float follows; score 0.8
                // with null accuracy writes handle, 1, 0.8f, -1.
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                target.score?.apply { dest.writeFloat(this) }
            }

            if (target.accuracy == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                target.accuracy?.apply { dest.writeFloat(this) }
            }
        }
    }
}
