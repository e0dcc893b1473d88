package com.squareup.compose.text

import com.squareup.textdata.TextData

/**
 * The format arguments of a phrase [TextData], split by the keys its template names: the
 * [clickableLinks] go into the template as links, the [otherArgs] as text.
 */
internal data class ClickablePhraseArgs(
  val clickableLinks: Map<String, ClickableLink>,
  val otherArgs: Map<String, TextData<*>>
)
