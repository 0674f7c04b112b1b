/*
 * Lets a UserPsyche travel through an Android Parcel, using an org.parceler IdentityCollection to
 * give each object an integer id for one read or write pass. write puts the object's id first. An
 * object already in the registry is written as that id alone. Otherwise its fields follow in a
 * fixed order: archetypes, sentences, archetypeFits, strengthWords, personas, factors. read takes
 * the same sequence in the same order, so a change to either method must be mirrored in the other.
 * Lists go out as a count followed by their elements, with -1 marking null.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcel
import android.os.Parcelable

import co.solmetro.android.core.api.model.response.Archetype
import co.solmetro.android.core.api.model.response.`Archetype$$Parcelable`
import co.solmetro.android.core.api.model.response.FunQuizPersona
import co.solmetro.android.core.api.model.response.`FunQuizPersona$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

public class `UserPsyche$$Parcelable`(private var userPsyche: UserPsyche) : Parcelable, ParcelWrapper<UserPsyche> {

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry for each top-level write means ids are shared only among objects nested
        // inside this one UserPsyche.
        write(userPsyche, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField public val CREATOR: Parcelable.Creator<`UserPsyche$$Parcelable`> = object : Parcelable.Creator<`UserPsyche$$Parcelable`> {

            public override fun createFromParcel(parcel: Parcel): `UserPsyche$$Parcelable` {
                // Uses a fresh registry, as writeToParcel does, so ids read here refer only to
                // objects met earlier in this same parcel.
                return `UserPsyche$$Parcelable`(read(parcel, IdentityCollection()))
            }

            public override fun newArray(size: Int): Array<`UserPsyche$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        public fun read(parcel: Parcel, registry: IdentityCollection): UserPsyche {
            // This int is either a back-reference to an object already read or the id of a new one
            // whose fields follow.
            val id = parcel.readInt()
            val userPsyche: UserPsyche
            if (registry.containsKey(id)) {
                // A reserved id means that object is still being built further up the call stack,
                // so a reference to it cannot be resolved yet.
                if (registry.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                userPsyche = registry.get(id) as UserPsyche
            } else {
                // Registering the empty instance before its fields are read lets nested readers
                // that point back to this UserPsyche find it instead of recursing.
                val reservedId = registry.reserve()
                userPsyche = UserPsyche()
                registry.put(reservedId, userPsyche)
                val archetypes = parcel.readInt()
                // A count of -1 is what write emits for a null list, which this non-null property
                // cannot hold.
                if (archetypes < 0)  {
                    // archetypes is non-null, so a null list cannot be stored
                    throw NullPointerException("archetypes")
                } else {
                    val archetypes0 = ArrayList<Archetype>(archetypes)
                    // With a count of 0 the range 0..-1 is empty, so the result is an empty list
                    // rather than an error.
                    for (index in 0..archetypes - 1) {
                        archetypes0.add(`Archetype$$Parcelable`.read(parcel, registry)!!)
                    }
                    userPsyche.archetypes = archetypes0
                }
                userPsyche.sentences = `Sentences$$Parcelable`.read(parcel, registry)
                userPsyche.archetypeFits = `ArchetypeFits$$Parcelable`.read(parcel, registry)
                val strengthWords = parcel.readInt()
                // Unlike archetypes and personas, strengthWords is nullable, so -1 restores null
                // instead of failing.
                if (strengthWords < 0) {
                    userPsyche.strengthWords = null
                } else {
                    val strengthWords0 = ArrayList<String>(strengthWords)
                    for (index in 0..strengthWords - 1) {
                        strengthWords0.add(parcel.readString()!!)
                    }
                    userPsyche.strengthWords = strengthWords0
                }
                val personas = parcel.readInt()
                if (personas < 0) {
                    // personas is non-null, so a null list cannot be stored
                    throw NullPointerException("personas")
                } else {
                    val personas0 = ArrayList<FunQuizPersona>(personas)
                    for (index in 0..personas - 1) {
                        personas0.add(`FunQuizPersona$$Parcelable`.read(parcel, registry)!!)
                    }
                    userPsyche.personas = personas0
                }
                userPsyche.factors = `PsycheFactors$$Parcelable`.read(parcel, registry)
                // Maps the id that was read from the parcel to the finished object, so later
                // back-references carrying that id return this instance.
                registry.put(id, userPsyche)
            }
            return userPsyche
        }

        @JvmStatic
        public fun write(userPsyche: UserPsyche, parcel: Parcel, flags: Int, registry: IdentityCollection) {
            // getKey gives -1 when this instance has not yet been written in the current pass.
            val id = registry.getKey(userPsyche)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns a new id, and it is written before the fields so read can register
                // the object before it descends into them.
                parcel.writeInt(registry.put(userPsyche))
                if (userPsyche.archetypes == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(userPsyche.archetypes.size)
                    for (archetype in userPsyche.archetypes) {
                        `Archetype$$Parcelable`.write(archetype, parcel, flags, registry)
                    }
                }
                // The parcel carries no field names, so these calls must stay in exactly the order
                // that read consumes them.
                `Sentences$$Parcelable`.write(userPsyche.sentences, parcel, flags, registry)
                `ArchetypeFits$$Parcelable`.write(userPsyche.archetypeFits, parcel, flags, registry)
                if (userPsyche.strengthWords == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(userPsyche.strengthWords!!.size)
                    for (string in userPsyche.strengthWords!!) {
                        parcel.writeString(string)
                    }
                }
                if (userPsyche.personas == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(userPsyche.personas.size)
                    for (funQuizPersona in userPsyche.personas) {
                        `FunQuizPersona$$Parcelable`.write(funQuizPersona, parcel, flags, registry)
                    }
                }
                `PsycheFactors$$Parcelable`.write(userPsyche.factors, parcel, flags, registry)
            }
        }

    }

    public override fun describeContents(): Int {
        // 0 declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    public override fun getParcel(): UserPsyche {
        return userPsyche
    }

}
