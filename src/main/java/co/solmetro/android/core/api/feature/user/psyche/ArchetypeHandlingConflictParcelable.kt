/*
 * Lets an ArchetypeHandlingConflict travel in an Android Parcel with Parceler's IdentityCollection
 * tracking instances. writeToParcel and CREATOR each open a fresh collection and hand off to write
 * and read. Both methods must agree on the layout: an identity int, then the conflictDo, content
 * and dont strings. An instance already written goes out as its identity alone, and read returns
 * the object already built for that identity.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection

class `ArchetypeHandlingConflict$$Parcelable`(private val conflict: ArchetypeHandlingConflict?) : Parcelable, org.parceler.ParcelWrapper<ArchetypeHandlingConflict> {
	override fun writeToParcel(parcel: Parcel, flags:Int) {
		write(conflict, parcel, flags, IdentityCollection())
	}
	
	override fun getParcel(): ArchetypeHandlingConflict? {
		return conflict
	}
	
	override fun describeContents():Int {
		return 0
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<`ArchetypeHandlingConflict$$Parcelable`> = object:Parcelable.Creator<`ArchetypeHandlingConflict$$Parcelable`> {
			override fun createFromParcel(parcel: Parcel): `ArchetypeHandlingConflict$$Parcelable` = 	`ArchetypeHandlingConflict$$Parcelable`(read(parcel, IdentityCollection()))
			override fun newArray(size: Int): Array<`ArchetypeHandlingConflict$$Parcelable`?> = arrayOfNulls(size)
		}
		
		@JvmStatic
		fun read(parcel: Parcel, context: org.parceler.IdentityCollection): ArchetypeHandlingConflict? {
			// The leading int is either a new identity followed by fields, or a reference to an
			// object read earlier.
			val identity: Int = parcel.readInt()
			// An instance already read under this identity is returned again
			if (context.containsKey(identity)) {
				// A reserved identity means that object is still being built, so reading it again
				// would loop.
				if(context.isReserved(identity)) throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				return context.get<ArchetypeHandlingConflict?>(identity)
			} else {
				val reservedId: Int = context.reserve()
				val conflict: ArchetypeHandlingConflict  = ArchetypeHandlingConflict()
				context.put(reservedId, conflict)
				// Fields are set by name in the same order write emits them; changing either order
				// would put the strings in the wrong fields.
				org.parceler.InjectionUtil.setField(ArchetypeHandlingConflict::class.java, conflict, "conflictDo", parcel.readString())
				org.parceler.InjectionUtil.setField(ArchetypeHandlingConflict::class.java, conflict, "content", parcel.readString())
				org.parceler.InjectionUtil.setField(ArchetypeHandlingConflict::class.java, conflict, "dont", parcel.readString())
				// Registering under the stream's identity lets later references to it return this
				// same instance.
				context.put(identity, conflict)
				return conflict
			}
			
		}

		
			@JvmStatic
			fun write(conflict: ArchetypeHandlingConflict?, parcel: Parcel, flags:Int, context: org.parceler.IdentityCollection) {
				// getKey gives -1 for an object not yet written through this collection.
				val identity: Int = context.getKey(conflict)
				if (identity != -1) {
					parcel.writeInt(identity)
				} else {
					// put registers the object and returns a new identity, which read later uses
					// as its key.
					parcel.writeInt(context.put(conflict))
					parcel.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, ArchetypeHandlingConflict::class.java, conflict, "conflictDo"))
					parcel.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, ArchetypeHandlingConflict::class.java, conflict, "content"))
					parcel.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, ArchetypeHandlingConflict::class.java, conflict, "dont"))
				}

			}

		
	}

}
