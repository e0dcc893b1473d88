package com.squareup.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * A serializable representation of a linked [Spannable].
 */
@Parcelize
data class LinkSpanData @JvmOverloads constructor(
  val pattern: PatternData,
  val put: MutableList<PutData> = mutableListOf(),
) : Parcelable {

  companion object {
    /**
     * Reads a [LinkSpanData] in the flat format written by [serialize]: the pattern fields one by
     * one, followed by the put list.
     */
    @JvmStatic
    fun deserialize(parcel: Parcel): LinkSpanData {
      // Kotlin evaluates arguments in the order they are written, so these reads must stay in the
      // same order as the writes in serialize.
      return LinkSpanData(
          pattern = PatternData(
              patternId = parcel.readInt(),
              key = parcel.readString()!!,
              urlId = parcel.readInt(),
              clickableTextId = parcel.readInt()
          ),
          put = mutableListOf<PutData>()
              .also { parcel.readList(it, PutData::class.java.classLoader) }
      )
    }
  }

  /**
   * Writes this [LinkSpanData] in the flat format read by [deserialize]: the pattern fields one by
   * one, followed by the put list.
   */
  fun serialize(parcel: Parcel) {
    // Parcel stores no field names, so this write order is the whole format and must match
    // deserialize exactly.
    parcel.writeInt(pattern.patternId)
    // key is non-null, so the reader's !! holds for data written here.
    parcel.writeString(pattern.key)
    parcel.writeInt(pattern.urlId)
    parcel.writeInt(pattern.clickableTextId)
    // The list comes last; deserialize reads it with PutData's class loader.
    parcel.writeList(put)
  }

  /** The pattern, its key and the resource ids used to build a [LinkSpan]. */
  @Parcelize
  data class PatternData(
    @StringRes val patternId: Int,
    val key: String,
    @StringRes val urlId: Int,
    @StringRes val clickableTextId: Int
  ) : Parcelable

  /** A key and value put into the link pattern. */
  @Parcelize
  data class PutData(
    val key: String,
    val value: CharSequence
  ) : Parcelable
}
