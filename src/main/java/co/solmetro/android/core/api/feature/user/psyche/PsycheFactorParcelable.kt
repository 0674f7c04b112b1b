/*
 * Moves a PsycheFactor through an Android Parcel with Parceler's IdentityCollection. Each
 * writeToParcel and CREATOR call opens a fresh collection and hands off to write and read. After
 * an identity int, write emits factor, label, value, lowEndpoint and highEndpoint, and read passes
 * them to the constructor in that order. An instance written a second time appears only as its
 * identity.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection

class `PsycheFactor$$Parcelable`(private val factor: PsycheFactor) : Parcelable, org.parceler.ParcelWrapper<PsycheFactor> {
	override fun writeToParcel(parcel: Parcel, flags:Int) {
		write(factor, parcel, flags, IdentityCollection())
	}
	
	override fun getParcel(): PsycheFactor {
		return factor
	}
	
	override fun describeContents():Int {
		return 0
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<`PsycheFactor$$Parcelable`> = object:Parcelable.Creator<`PsycheFactor$$Parcelable`> {
			override fun createFromParcel(parcel: Parcel): `PsycheFactor$$Parcelable` = 	`PsycheFactor$$Parcelable`(read(parcel, IdentityCollection()))
			override fun newArray(size: Int): Array<`PsycheFactor$$Parcelable`?> = arrayOfNulls(size)
		}
		
		@JvmStatic
		fun read(parcel: Parcel, context: org.parceler.IdentityCollection): PsycheFactor {
			// The leading int is either a new identity followed by five values, or a reference to
			// a factor read earlier.
			val identity: Int = parcel.readInt()
			// An instance already read under this identity is returned again
			if (context.containsKey(identity)) {
				if(context.isReserved(identity)) throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				return context.get<PsycheFactor>(identity)
			} else {
				val reservedId: Int = context.reserve()
				// The constructor needs every value at once, so the fields are read before the
				// object exists; !! throws if any string was written as null.
				val factor: PsycheFactor  = PsycheFactor(parcel.readString()!!, parcel.readString()!!,
				parcel.readFloat(), parcel.readString()!!, parcel.readString()!!)
				// Both the reserved id and the stream identity point to the finished object, so
				// later references return it.
				context.put(reservedId, factor)
				context.put(identity, factor)
				return factor
			}
			
		}

		
			@JvmStatic
			fun write(factor: PsycheFactor, parcel: Parcel, flags:Int, context: org.parceler.IdentityCollection) {
				// -1 means this factor has not yet been written; any other key is written alone as
				// a back-reference.
				val identity: Int = context.getKey(factor)
				if (identity != -1) {
					parcel.writeInt(identity)
				} else {
					// put registers the factor and returns the identity that read will use as its
					// key.
					parcel.writeInt(context.put(factor))
					parcel.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, PsycheFactor::class.java, factor, "factor"))
					parcel.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, PsycheFactor::class.java, factor, "label"))
					// value is the only non-string field; writing it as a float here keeps read's
					// readFloat in step.
					parcel.writeFloat(org.parceler.InjectionUtil.getField<Float>(Float::class.java, PsycheFactor::class.java, factor, "value") as Float)
					parcel.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, PsycheFactor::class.java, factor, "lowEndpoint"))
					parcel.writeString(org.parceler.InjectionUtil.getField<String>(String::class.java, PsycheFactor::class.java, factor, "highEndpoint"))
				}

			}

		
	}

}
