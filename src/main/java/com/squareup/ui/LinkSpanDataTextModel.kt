/*
 * Turns a LinkSpanData into display text by rebuilding the link through a LinkSpan.Builder from
 * the stored resource ids on each evaluate call.
 */
package com.squareup.ui

import android.content.Context
import android.os.Parcelable
import com.squareup.ui.model.resources.TextModel
import kotlinx.parcelize.Parcelize

/** A [TextModel] driven by a serializable [LinkSpanData]. */
@Parcelize
data class LinkSpanDataTextModel(val linkSpanData: LinkSpanData) : TextModel<CharSequence>, Parcelable {

  override fun evaluate(context: Context): CharSequence = linkSpanData.format(context)
}

/**
 * Each put pair fills its key in the phrase after asPhrase and before format, so every pair shows
 * in the returned text.
 */
private fun LinkSpanData.format(context: Context): CharSequence {
  return LinkSpan.Builder(context)
      .pattern(pattern.patternId, pattern.key)
      .url(pattern.urlId)
      .clickableText(pattern.clickableTextId)
      .asPhrase()
      .also { phrase ->
        put.forEach { phrase.put(it.key, it.value) }
      }
      .format()
}
