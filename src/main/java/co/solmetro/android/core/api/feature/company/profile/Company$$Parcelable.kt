/*
 * Wraps a Company for Android Parcel transport, writing its id and type strings and then its
 * attributes through CompanyAttributes$$Parcelable with the same IdentityCollection. writeToParcel
 * and CREATOR start a fresh collection and hand off to the static write and read, which must agree
 * on the order handle, id, type, attributes. write fetches the fields by name through
 * InjectionUtil, so those names must stay in step with Company's properties.
 */
package co.solmetro.android.core.api.feature.company.profile

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `Company$$Parcelable`(private val company: Company) : Parcelable,
    ParcelWrapper<Company> {

    override fun getParcel(): Company {
        return company
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(company, dest, flags, IdentityCollection());
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Company$$Parcelable`> =
            object : Parcelable.Creator<`Company$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `Company$$Parcelable` {
                    return `Company$$Parcelable`(read(source, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`Company$$Parcelable`?> {
                    return arrayOfNulls(size);
                }
            }

        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): Company {
            val handle = source.readInt();
            // An already known handle refers to an instance that was read before
            if (identity.containsKey(handle)) {
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                }
                return identity.get(handle) as Company;
            }
            // Arguments are evaluated in write's order: id may be null, type is asserted non-null
            // so a null string there throws, and attributes are read with the shared collection.
            val company = Company(
                source.readString(),
                source.readString()!!,
                `CompanyAttributes$$Parcelable`.read(source, identity))
            // The company is registered only after its constructor returns, so later occurrences
            // of this handle in the same parcel resolve to this instance.
            identity.put(identity.reserve(), company);
            identity.put(handle, company);
            return company;
        }

        @JvmStatic
        fun write(target: Company, dest: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 means the company is new to this collection; otherwise only its handle is
            // written.
            var handle = identity.getKey(target);
            if (handle != -1) {
                dest.writeInt(handle);
                return;
            }
            dest.writeInt(identity.put(target));
            dest.writeString(InjectionUtil.getField(String::class.java, Company::class.java, target, "id"));
            dest.writeString(InjectionUtil.getField(String::class.java, Company::class.java, target, "type"));
            // Sharing the identity collection lets attributes referenced by several objects in one
            // parcel be written once and then referenced by handle.
            `CompanyAttributes$$Parcelable`.write(InjectionUtil.getField(CompanyAttributes::class.java, Company::class.java, target, "attributes"), dest, flags, identity);
        }
    }
}
