/*
 * Writes a CompanyJob into an Android Parcel and rebuilds it using Parceler's identity scheme.
 * write keeps each instance in an IdentityCollection: a repeat writes only its earlier id, while a
 * new one writes a fresh id followed by id, type and attributes. read follows the same order and
 * returns the cached object for a known id. Otherwise it reserves a slot before reading fields, so
 * a loop back to an unfinished instance throws. CREATOR starts each top-level read with a new
 * cache.
 */
package co.solmetro.android.core.api.feature.company.job

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `CompanyJob$$Parcelable` : Parcelable, ParcelWrapper<CompanyJob> {

    private val companyJob: CompanyJob?

    constructor(companyJob: CompanyJob?) {
        this.companyJob = companyJob
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(companyJob, dest, flags, IdentityCollection())
    }

    override fun getParcel(): CompanyJob? {
        return companyJob
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmStatic
        fun write(companyJob: CompanyJob?, dest: Parcel, flags: Int, cache: IdentityCollection) {
            val id = cache.getKey(companyJob)

            if (id != -1) {
                dest.writeInt(id)
            } else {
                val objectId = cache.put(companyJob)
                dest.writeInt(objectId)
                // Fields are fetched by name through reflection, so renaming id, type or
                // attributes in CompanyJob breaks this at runtime; this order must match read.
                dest.writeString(InjectionUtil.getField(String::class.java, CompanyJob::class.java, companyJob, "id"))
                dest.writeString(InjectionUtil.getField(String::class.java, CompanyJob::class.java, companyJob, "type"))
                `CompanyJobAttributes$$Parcelable`.write(
                    InjectionUtil.getField(
                        CompanyJobAttributes::class.java, CompanyJob::class.java, companyJob,
                        "attributes"), dest, flags, cache)
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, cache: IdentityCollection): CompanyJob? {
            val __id = `in`.readInt()

            if (cache.containsKey(__id)) {
                if (cache.isReserved(__id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and " +
                                "deseralization cannot continue.  This error is most likely due to using @ParcelConstructor " +
                                "or @ParcelFactory.")
                }

                return cache.get(__id) as CompanyJob?
            }

            // Reserving before the nested attributes are read marks this id as in progress, which
            // the isReserved check above detects.
            val `__instance` = cache.reserve()

            val __companyId = `in`.readString()
            val __companyType = `in`.readString()
            val __companyAttributes = `CompanyJobAttributes$$Parcelable`.read(`in`, cache)

            // A null id or type string in the parcel makes the !! throw NullPointerException.
            val copyOfCompanyJob = CompanyJob(
                id = __companyId!!, type = __companyType!!,
                attributes = __companyAttributes)

            cache.put(`__instance`, copyOfCompanyJob)

            // Fills the reserved slot and maps the id read from the parcel to the same object, so
            // later back-references with that id return it.
            cache.put(__id, copyOfCompanyJob)

            return copyOfCompanyJob
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`CompanyJob$$Parcelable`> =
            object : Parcelable.Creator<`CompanyJob$$Parcelable`> {
                public override fun createFromParcel(`in`: Parcel): `CompanyJob$$Parcelable` {
                    return `CompanyJob$$Parcelable`(read(`in`, IdentityCollection()))
                }

                public override fun newArray(size: Int): Array<`CompanyJob$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
