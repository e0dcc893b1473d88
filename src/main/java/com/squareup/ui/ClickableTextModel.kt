package com.squareup.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

/**
 * A [text] that runs [onClick] when it is tapped. It evaluates to the text spanned from end to end
 * by one [ClickableSpan], which is how clickable text is found in an evaluated model (for example
 * by a phrase that holds this model as one of its values).
 */
@Parcelize
data class ClickableTextModel<T : CharSequence>(
  val text: TextModel<T>,
  val onClick: () -> Unit
) : TextModel<T> {

  /** The span's type is the text's own CharSequence type (a Spanned); T is CharSequence there. */
  @Suppress("UNCHECKED_CAST")
  override fun evaluate(context: Context): T {
    val spannable = SpannableString(text.evaluate(context))
    spannable.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) = this@ClickableTextModel.onClick()
      },
      0,
      spannable.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable as T
  }
}
