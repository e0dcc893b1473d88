/*
 * Defines a text label with a style type that is written to a Parcel by hand. The text goes first
 * and then the type's enum name, both as strings, and CREATOR reads them back in that same order.
 */
package com.squareup.noho

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A short text label shown with the style of its [Type].
 */
data class Badge(
  val text: String,
  val type: Type = Type.NORMAL
) : Parcelable {
  /**
   * Each type uses 0 for the style attribute and supplies its own widget style resource.
   */
  enum class Type(@AttrRes val defStyleAttr: Int, @StyleRes val defStyleRes: Int) {
    NORMAL(0, R.style.Widget_Noho_Notification),
    HIGH_PRI(0, R.style.Widget_Noho_Notification_HighPri),
    FATAL(0, R.style.Widget_Noho_Notification_Fatal)
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(text)
    dest.writeString(type.name)
  }

  companion object {
    @JvmField @Suppress("unused") // Looked up via reflection by the Parcelable framework.
    val CREATOR: Parcelable.Creator<Badge> = object : Parcelable.Creator<Badge> {
      override fun createFromParcel(parcel: Parcel): Badge {
        // Reading relies on the write order, so a null string or an unknown type name makes this
        // throw.
        return Badge(parcel.readString()!!, Type.valueOf(parcel.readString()!!))
      }

      override fun newArray(size: Int): Array<Badge?> {
        return arrayOfNulls(size)
      }
    }
  }
}
