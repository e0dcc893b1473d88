/*
 * Wraps a TextData that yields any CharSequence and turns its result into a plain String.
 */
package com.squareup.textdata

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.parcelize.Parcelize

/**
 * Converts [AnnotatedString]s to [String]s.
 */
@Parcelize @SuppressLint("ParcelCreator")
internal data class TextDataStringAdapter(
  private val wrapped: TextData<out CharSequence>
) : TextData<String>() {
  /**
   * toString keeps only the text, so any styles or annotations on an AnnotatedString are dropped.
   */
  override fun evaluate(context: Context): String = wrapped.evaluate(context).toString()
}
