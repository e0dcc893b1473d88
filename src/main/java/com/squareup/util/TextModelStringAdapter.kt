package com.squareup.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

/**
 * A [TextModel] adapter that adapts from a [TextModel<CharSequence>][TextModel] to a
 * [TextModel<String>][TextModel].
 */
@Deprecated("TextModel is deprecated.")
@Parcelize
internal data class TextModelStringAdapter(private val wrapped: TextModel<out CharSequence>) :
  TextModel<String> {
  /**
   * toString drops spans, so styling in the wrapped text is lost.
   */
  override fun evaluate(context: Context): String = wrapped.evaluate(context).toString()
}
