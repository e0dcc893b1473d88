package com.squareup.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

/**
 * A [TextModel] whose whole text is clickable: it evaluates [textModel] and spans it with a
 * [ClickableSpan] that calls [onClick].
 */
@Parcelize
data class ClickableTextModel<T : CharSequence>(
  val textModel: TextModel<T>,
  val onClick: () -> Unit
) : TextModel<CharSequence> {
  override fun evaluate(context: Context): CharSequence {
    val text = SpannableString(textModel.evaluate(context))
    text.setSpan(
      object : ClickableSpan() {
        override fun onClick(widget: View) = this@ClickableTextModel.onClick()
      },
      0,
      text.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return text
  }
}
