/*
 * Holds the edit-profile State, a pair of User values, and a Parcelable wrapper that writes and
 * restores it using Parceler's identity tracking. writeToParcel and the CREATOR each open a new
 * IdentityCollection. The static write emits the State's identity int and then both users through
 * User$$Parcelable, and read must consume them in exactly that order. The same parcelContext is
 * passed into every User call, so identities stay consistent across the whole State.
 */
package co.solmetro.android.ui.user.edit

import android.os.Parcel
import android.os.Parcelable
import co.solmetro.android.arch.BindingOutput
import co.solmetro.android.core.api.feature.user.profile.User
import co.solmetro.android.core.api.feature.user.profile.`User$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class GCEditProfilePresenter {

    /**
     * Both users are non-null, and as a data class its equality and copy cover both fields.
     */
    data class State(
            val originalUser: User,
            val newUser: User
    ) : BindingOutput.State

}

class `GCEditProfilePresenter$State$$Parcelable`(private val state: GCEditProfilePresenter.State?) :
        Parcelable, ParcelWrapper<GCEditProfilePresenter.State> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(state, dest, flags, IdentityCollection())
    }

    override fun getParcel(): GCEditProfilePresenter.State? {
        return state
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`GCEditProfilePresenter$State$$Parcelable`> =
                object : Parcelable.Creator<`GCEditProfilePresenter$State$$Parcelable`> {
                    override fun createFromParcel(source: Parcel): `GCEditProfilePresenter$State$$Parcelable` {
                        return `GCEditProfilePresenter$State$$Parcelable`(read(source, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`GCEditProfilePresenter$State$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun read(parcel: Parcel, parcelContext: IdentityCollection): GCEditProfilePresenter.State? {
            val identity = parcel.readInt()

            // A known identity means this State was already restored in this pass. A reserved one
            // means it is still being built, which is a reference cycle, so reading stops with an
            // exception.
            if (parcelContext.containsKey(identity)) {
                if (parcelContext.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelContext.get<GCEditProfilePresenter.State>(identity)
            }
            // Reserving a slot before reading the users marks this State as under construction
            // while nested reads run. Afterwards both the slot and the written identity map to the
            // finished State.
            val reservation = parcelContext.reserve()
            val originalUser = `User$$Parcelable`.read(parcel, parcelContext)
            val newUser = `User$$Parcelable`.read(parcel, parcelContext)
            val state = GCEditProfilePresenter.State(originalUser, newUser)
            parcelContext.put(reservation, state)
            parcelContext.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: GCEditProfilePresenter.State?, parcel: Parcel, flags: Int, parcelContext: IdentityCollection) {
            val identity = parcelContext.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(parcelContext.put(state))
                // InjectionUtil.getField reads each property by its field name, so renaming
                // originalUser or newUser in State without updating these strings breaks writing.
                `User$$Parcelable`.write(
                        InjectionUtil.getField(User::class.java, GCEditProfilePresenter.State::class.java, state, "originalUser"),
                        parcel, flags, parcelContext)
                `User$$Parcelable`.write(
                        InjectionUtil.getField(User::class.java, GCEditProfilePresenter.State::class.java, state, "newUser"),
                        parcel, flags, parcelContext)
            }
        }
    }
}
