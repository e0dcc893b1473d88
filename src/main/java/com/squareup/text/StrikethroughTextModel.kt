/*
 * Wraps another text model and strikes through all of its evaluated text. Parceling stores only
 * the wrapped model, which is read back with this class's class loader.
 */
package com.squareup.text

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.StrikethroughSpan
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel

/**
 * A Strikethrough TextModel.
 *
 * You may pass in a String, Html (CharSequence), or any other TextModel that produces a CharSequence.
 */
data class StrikethroughTextModel(val text: TextModel<CharSequence>) : TextModel<CharSequence> {
  constructor(text: CharSequence) : this(FixedText<CharSequence>(text))
  constructor(text: String) : this(FixedText<CharSequence>(text))

  override fun evaluate(context: Context): CharSequence {
    val textContent = text.evaluate(context)
    // Copying into a new SpannableString leaves the wrapped model's result untouched while keeping
    // any spans it already carried.
    val safeContent = SpannableString(textContent)

    // The span runs from 0 to the full length, so even empty text gets a valid zero-length span.
    safeContent.setSpan(
        StrikethroughSpan(),
        0, // Start
        textContent.length, // End
        SPAN_INCLUSIVE_EXCLUSIVE
    )

    return safeContent
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeParcelable(text, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<StrikethroughTextModel> = Creator()
  }

  class Creator : Parcelable.Creator<StrikethroughTextModel> {
    /**
     * The double bang makes a null model in the parcel throw here instead of yielding a model with
     * no text.
     */
    override fun createFromParcel(parcel: Parcel): StrikethroughTextModel = StrikethroughTextModel(
        parcel.readParcelable<TextModel<CharSequence>>(StrikethroughTextModel::class.java.classLoader)!!
    )

    override fun newArray(size: Int): Array<StrikethroughTextModel?> = arrayOfNulls(size)
  }
}
