/*
 * Lets a PeerView cross an Android Parcel with Parceler's identity tracking: writeToParcel and
 * CREATOR each open a fresh IdentityCollection and hand off to write and read. The stream holds an
 * identity int, then strengthWords as a count followed by that many strings, then numberOfAnswers
 * as an int. read must consume values in exactly write's order. A repeated instance is written as
 * its identity only and is read back as the same object.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection

class `PeerView$$Parcelable`(private val view: PeerView) : Parcelable, org.parceler.ParcelWrapper<PeerView> {
	override fun writeToParcel(parcel: Parcel, flags:Int) {
		write(view, parcel, flags, IdentityCollection())
	}
	
	override fun getParcel(): PeerView {
		return view
	}
	
	override fun describeContents():Int {
		return 0
	}
	
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<`PeerView$$Parcelable`> = object:Parcelable.Creator<`PeerView$$Parcelable`> {
			override fun createFromParcel(parcel: Parcel): `PeerView$$Parcelable` = 	`PeerView$$Parcelable`(read(parcel, IdentityCollection()))
			override fun newArray(size: Int): Array<`PeerView$$Parcelable`?> = arrayOfNulls(size)
		}
		
		@JvmStatic
		fun read(parcel: Parcel, context: org.parceler.IdentityCollection): PeerView {
			val identity: Int = parcel.readInt()
			// An instance already read under this identity is returned again
			if (context.containsKey(identity)) {
				if(context.isReserved(identity)) throw org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				return context.get<PeerView>(identity)
			} else {
				val reservedId: Int = context.reserve()
				val view: PeerView  = PeerView()
				context.put(reservedId, view)
				// A negative size stands for a null list
				org.parceler.InjectionUtil.setField(PeerView::class.java, view, "strengthWords", {
					// For example, writing ["kind","calm"] puts 2 and then both strings, so this
					// loop reads two strings and rebuilds the list.
					val size = parcel.readInt()
					when {
						size < 0 -> null
						else -> {
							val list: MutableList<String?> = ArrayList(size)
							for (i in 0 until  size) {
								list.add(parcel.readString())
							}

							list
						}

					}

				}() as List<String?>?)
				// numberOfAnswers comes after the list because write emits it last.
				org.parceler.InjectionUtil.setField(PeerView::class.java, view, "numberOfAnswers", parcel.readInt())
				context.put(identity, view)
				return view
			}
			
		}

		
			@JvmStatic
			fun write(view: PeerView, parcel: Parcel, flags:Int, context: org.parceler.IdentityCollection) {
				// -1 means this collection has not yet written the view; any other key is written
				// alone as a back-reference.
				val identity: Int = context.getKey(view)
				if (identity != -1) {
					parcel.writeInt(identity)
				} else {
					parcel.writeInt(context.put(view))
					// A null list is written as -1, which becomes the negative size read checks
					// for.
					if (org.parceler.InjectionUtil.getField<List<String>>(org.parceler.InjectionUtil.GenericType<List<String>>(), PeerView::class.java, view, "strengthWords") == null)  {
						parcel.writeInt(-1)
					}
					else {
						// The list is fetched by field name for the count and again for the loop,
						// so both fetches must see the same list for the count to match the
						// strings.
						parcel.writeInt(org.parceler.InjectionUtil.getField<List<String>>(org.parceler.InjectionUtil.GenericType<List<String>>(), PeerView::class.java, view, "strengthWords").size)
						for (value in org.parceler.InjectionUtil.getField<List<String>>(org.parceler.InjectionUtil.GenericType<List<String>>(), PeerView::class.java, view, "strengthWords")) {
							parcel.writeString(value)
						}

					}

					// The count goes out as a plain int after all the strings, matching read's
					// final readInt.
					parcel.writeInt(org.parceler.InjectionUtil.getField<Int>(Int::class.java, PeerView::class.java, view, "numberOfAnswers") as Int)
				}

			}

		
	}

}
