/*
 * Describes a link as parcelable data and builds it into a Spannable on demand. evaluate resolves
 * the inner text model against a Context, then passes it to a LinkSpan.Builder with the URL and
 * color resource. writeToParcel and createFromParcel must use the same field order: text model,
 * URL, color, flag.
 */
package com.squareup.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import androidx.annotation.ColorRes
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel

data class FixedTextLinkSpanModel(
  val clickableText: TextModel<String>,
  val url: String,
  @ColorRes val linkColor: Int = LinkSpan.DEFAULT_COLOR_ID,
  val shouldReplaceWhitespaceWithNBSP: Boolean = true
) : TextModel<Spannable> {

  /**
   * Wraps a plain string in FixedText so callers need not build a TextModel themselves.
   */
  constructor(
    clickableText: String,
    url: String,
    @ColorRes linkColor: Int = LinkSpan.DEFAULT_COLOR_ID,
    shouldReplaceWhitespaceWithNBSP: Boolean = true
  ) : this(FixedText(clickableText), url, linkColor, shouldReplaceWhitespaceWithNBSP)

  override fun evaluate(context: Context): Spannable {
    val builder = LinkSpan.Builder(context)

    val clickableTextString = clickableText.evaluate(context)
    // Chooses between the builder setter that swaps whitespace for non-breaking spaces and the one
    // that keeps the text unchanged.
    if (shouldReplaceWhitespaceWithNBSP) {
      builder.clickableText(clickableTextString)
    } else {
      builder.clickableTextNoNBSP(clickableTextString)
    }

    return builder
        .url(url)
        .linkColor(linkColor)
        .asSpannable()
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(clickableText, flags)
    dest.writeString(url)
    dest.writeInt(linkColor)
    // The Boolean is written as 1 or 0, and the reader treats any non-zero value as true.
    dest.writeInt(if (shouldReplaceWhitespaceWithNBSP) 1 else 0)
  }

  @Suppress("unused")
  companion object {

    @JvmField val CREATOR: Parcelable.Creator<FixedTextLinkSpanModel> = Creator()
  }

  class Creator : Parcelable.Creator<FixedTextLinkSpanModel> {

    override fun createFromParcel(parcel: Parcel): FixedTextLinkSpanModel {
      // The !! calls throw if the parcel holds a null text model or URL.
      return FixedTextLinkSpanModel(
          parcel.readParcelable<TextModel<String>>(FixedTextLinkSpanModel::class.java.classLoader)!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<FixedTextLinkSpanModel?> {
      return arrayOfNulls(size)
    }
  }
}
