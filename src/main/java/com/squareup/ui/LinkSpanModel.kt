/*
 * Builds a Spannable link from resource ids on each evaluate call. The url, pattern, click
 * callback and custom LinkSpan are each applied to one LinkSpan.Builder only when their values are
 * non-null.
 */
package com.squareup.ui

import android.content.Context
import android.text.Spannable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

/**
 * A [TextModel] that evaluates to a [Spannable] linking to a [URL] or [ClickableSpan].
 */
@Parcelize
data class LinkSpanModel(
  @StringRes val clickableText: Int,
  @StringRes val url: Int? = null,
  @ColorRes val linkColor: Int = LinkSpan.DEFAULT_COLOR_ID,
  @StringRes val patternResId: Int? = null,
  val key: String? = null,
  val onClick: (() -> Unit)? = null,
  val linkSpanOnClick: (() -> Unit)? = null
) : TextModel<Spannable> {

  override fun evaluate(context: Context): Spannable {
    val builder = LinkSpan.Builder(context).apply {
      // A pattern is applied only when both patternResId and key are non-null; if either is null,
      // the builder gets no pattern.
      if (patternResId != null && key != null) {
        pattern(patternResId, key)
      }
    }
        .clickableText(clickableText)
        .linkColor(linkColor)

    if (url != null) builder.url(url)
    if (patternResId != null && key != null) builder.pattern(patternResId, key)
    if (onClick != null) builder.onClick { onClick.invoke() }

    if (linkSpanOnClick != null) {
      builder.clickableSpan(
          object : LinkSpan(ContextCompat.getColor(context, linkColor)) {
            override fun onClick(widget: View) {
              linkSpanOnClick?.invoke()
            }
          }
      )
    }

    return builder.asSpannable()
  }
}
