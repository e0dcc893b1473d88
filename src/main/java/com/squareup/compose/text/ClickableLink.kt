/*
 * Pairs link text, resolved from a Context when it is needed, with a click handler. The
 * constructors also accept a fixed string or a string resource id.
 */
package com.squareup.compose.text

import android.content.Context
import androidx.annotation.StringRes

data class ClickableLink(
  val text: (Context) -> String,
  val onClick: () -> Unit
) {
  constructor(text: String, onClick: () -> Unit) : this({ text }, onClick)
  constructor(
    @StringRes text: Int,
    onClick: () -> Unit
  ) : this({ context -> context.getString(text) }, onClick)
}
