/*
 * Copies a PsycheFactors into and out of an Android Parcel through a Parcelable wrapper.
 * writeToParcel and CREATOR each start with a fresh IdentityCollection that maps objects to
 * integer indexes, so an instance already written is sent as its index alone. read and write are
 * static so other readers and writers can share one cache while nesting. Both lists are reached by
 * field name through InjectionUtil, so renaming organizational or personal breaks both directions.
 * read must consume exactly the ints and records write emits, in the same order.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.ArrayList

class `PsycheFactors$$Parcelable`(
  private val psycheFactors: PsycheFactors,
) : Parcelable,
  ParcelWrapper<PsycheFactors> {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    write(psycheFactors, parcel, flags, IdentityCollection())
  }

  override fun describeContents() = 0

  override fun getParcel() = psycheFactors

  companion object {
    @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<`PsycheFactors$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel) = `PsycheFactors$$Parcelable`(read(parcel, IdentityCollection()))
      override fun newArray(size: Int) = arrayOfNulls<`PsycheFactors$$Parcelable`?>(size)
    }

    @JvmStatic
    fun read(
      parcel: Parcel,
      cache: IdentityCollection,
    ): PsycheFactors {
      // The leading int is either an index already seen in this parcel, meaning the object was
      // built earlier, or a new index for a full record that follows.
      val diskIndex2 = parcel.readInt()
      if (cache.containsKey(diskIndex2)) {
        // A slot that was reserved but not yet filled cannot be handed back, so reading stops with
        // an exception.
        if (cache.isReserved(diskIndex2)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return cache.get(diskIndex2) as PsycheFactors
      }
      // The new object is stored under a fresh slot before its lists are read, so nested reads
      // sharing this cache can find it; at the end it is stored again under the incoming index.
      var diskIndex3 = cache.reserve()
      val factors = PsycheFactors()
      cache.put(diskIndex3, factors)
      // A negative size marks a null list
      var collection: MutableList<PsycheFactor>? = null
      // Example: organizational with two factors and personal null arrive as 2, two factor
      // records, then -1, giving a two-element list and a null personal.
      diskIndex3 = parcel.readInt()
      if (diskIndex3 >= 0) {
        collection = ArrayList<PsycheFactor>(diskIndex3)
        for (i in 0 until diskIndex3) {
          collection.add(`PsycheFactor$$Parcelable`.read(parcel, cache))
        }
      }
      InjectionUtil.setField(PsycheFactors::class.java, factors, "organizational", collection)
      // Reset so that a negative personal size yields null instead of reusing the organizational
      // list.
      collection = null
      diskIndex3 = parcel.readInt()
      if (diskIndex3 >= 0) {
        collection = ArrayList<PsycheFactor>(diskIndex3)
        for (i in 0 until diskIndex3) {
          collection.add(`PsycheFactor$$Parcelable`.read(parcel, cache))
        }
      }
      InjectionUtil.setField(PsycheFactors::class.java, factors, "personal", collection)
      cache.put(diskIndex2, factors)
      return factors
    }

    @JvmStatic
    fun write(
      factors: PsycheFactors?,
      parcel: Parcel,
      flags: Int,
      cache: IdentityCollection,
    ) {
      // An object already in this cache is written as its index only; otherwise put assigns a new
      // index, which is written ahead of both lists.
      val diskIndex = cache.getKey(factors)
      if (diskIndex != -1) {
        parcel.writeInt(diskIndex)
      } else {
        parcel.writeInt(cache.put(factors))

        // A null list is written as size -1; otherwise its size comes first, then each element,
        // passing the same cache along.
        if (InjectionUtil.getField(InjectionUtil.GenericType<List<PsycheFactor>>(), PsycheFactors::class.java, factors, "organizational") == null) {
          parcel.writeInt(-1)
        } else {
          parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<PsycheFactor>>(), PsycheFactors::class.java, factors, "organizational").size)
          for (psycheFactor in InjectionUtil.getField(InjectionUtil.GenericType<List<PsycheFactor>>(), PsycheFactors::class.java, factors, "organizational")) {
            `PsycheFactor$$Parcelable`.write(psycheFactor, parcel, flags, cache)
          }
        }

        if (InjectionUtil.getField(InjectionUtil.GenericType<List<PsycheFactor>>(), PsycheFactors::class.java, factors, "personal") == null) {
          parcel.writeInt(-1)
        } else {
          parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<PsycheFactor>>(), PsycheFactors::class.java, factors, "personal").size)
          for (psycheFactor in InjectionUtil.getField(InjectionUtil.GenericType<List<PsycheFactor>>(), PsycheFactors::class.java, factors, "personal")) {
            `PsycheFactor$$Parcelable`.write(psycheFactor, parcel, flags, cache)
          }
        }

      }
    }
  }
}
