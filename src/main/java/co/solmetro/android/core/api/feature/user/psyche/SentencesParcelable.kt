/*
 * Copies a Sentences into and out of an Android Parcel through a Parcelable wrapper. An
 * IdentityCollection cache lets an instance already written be sent again only as its index. The
 * wrapped value may be null. Both strings are accessed by field name, toOthers first and then
 * toSelf, and read must take them in the same order that write puts them.
 */
package co.solmetro.android.core.api.feature.user.psyche

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Sentences$$Parcelable`(
  private val sentences: Sentences?,
) : Parcelable,
  ParcelWrapper<Sentences> {

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    write(sentences, parcel, flags, IdentityCollection())
  }

  override fun describeContents() = 0

  override fun getParcel() = sentences

  companion object {
    @JvmField @Suppress("unused") val CREATOR = object : Parcelable.Creator<`Sentences$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel) = `Sentences$$Parcelable`(read(parcel, IdentityCollection()))
      override fun newArray(size: Int) = arrayOfNulls<`Sentences$$Parcelable`?>(size)
    }

    @JvmStatic
    fun read(
      parcel: Parcel,
      cache: IdentityCollection,
    ): Sentences? {
      // A known index returns the cached instance, while a reserved but unfilled slot raises an
      // exception instead.
      val diskIndex2 = parcel.readInt()
      if (cache.containsKey(diskIndex2)) {
        if (cache.isReserved(diskIndex2)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return cache.get(diskIndex2) as Sentences?
      }
      // The object is stored in a fresh slot before its strings are read, then stored again under
      // the incoming index.
      val diskIndex3 = cache.reserve()
      val sentences = Sentences()
      cache.put(diskIndex3, sentences)
      // Order mirrors write, toOthers then toSelf; changing one side alone would swap the two
      // texts.
      InjectionUtil.setField(Sentences::class.java, sentences, "toOthers", parcel.readString())
      InjectionUtil.setField(Sentences::class.java, sentences, "toSelf", parcel.readString())
      cache.put(diskIndex2, sentences)
      return sentences
    }

    @JvmStatic
    fun write(
      sentences: Sentences?,
      parcel: Parcel,
      flags: Int,
      cache: IdentityCollection,
    ) {
      // A repeated instance is written only as its index, with no strings following.
      val diskIndex = cache.getKey(sentences)
      if (diskIndex != -1) {
        parcel.writeInt(diskIndex)
      } else {
        parcel.writeInt(cache.put(sentences))
        parcel.writeString(InjectionUtil.getField(String::class.java, Sentences::class.java, sentences, "toOthers"))
        parcel.writeString(InjectionUtil.getField(String::class.java, Sentences::class.java, sentences, "toSelf"))
      }
    }
  }
}
