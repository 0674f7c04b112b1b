/*
 * Wraps an ArchetypeFit so it can be carried in an Android Parcel, as an int identity key
 * followed, on first appearance, by its score and accuracy floats. writeToParcel and the CREATOR
 * start a new IdentityCollection and then call the static write or read, and read takes the floats
 * in the order write stored them. The response reader builds its object from constructor
 * arguments; this reader instead creates an empty instance first and fills it afterward.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `ArchetypeFit$$Parcelable`(private val archetypeFit: ArchetypeFit?) : Parcelable, ParcelWrapper<ArchetypeFit> {

    override fun getParcel() = archetypeFit

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(archetypeFit, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`ArchetypeFit$$Parcelable`> = object : Parcelable.Creator<`ArchetypeFit$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `ArchetypeFit$$Parcelable` {
                return `ArchetypeFit$$Parcelable`(read(`in`, IdentityCollection()))
            }
            override fun newArray(size: Int): Array<`ArchetypeFit$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: ArchetypeFit?, parcel: Parcel, flags: Int, output: IdentityCollection) {
            // An instance written before is stored only as its identity key
            val id = output.getKey(`object`)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(output.put(`object`))
                // getField returns a boxed value for the primitive float type, so the cast unboxes
                // it for writeFloat.
                parcel.writeFloat(InjectionUtil.getField(java.lang.Float.TYPE, ArchetypeFit::class.java, `object`, "score") as Float)
                parcel.writeFloat(InjectionUtil.getField(java.lang.Float.TYPE, ArchetypeFit::class.java, `object`, "accuracy") as Float)
            }

        }

        @JvmStatic
        fun read(parcel: Parcel?, input: IdentityCollection): ArchetypeFit {
            val id : Int = parcel!!.readInt()
            if (input.containsKey(id)) {
                if (input.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    // A known, unreserved key returns the instance built earlier, so a fit that
                    // several parents share comes back as one object.
                    return input.get<ArchetypeFit>(id)
                }
            } else {
                val context : ArchetypeFit
                val assignmentId : Int = input.reserve()
                context = ArchetypeFit()
                // The empty instance is registered before its floats are read, so it replaces the
                // reservation at once instead of holding it until construction ends.
                input.put(assignmentId, context!!)
                // Fields are immutable, so they are set reflectively after construction
                InjectionUtil.setField(ArchetypeFit::class.java, context!!, "score", parcel.readFloat())
                InjectionUtil.setField(ArchetypeFit::class.java, context!!, "accuracy", parcel.readFloat())
                input.put(id, context!!)
                return context!!
            }
        }
    }
}
