/*
 * Pairs display text with a click callback and an enabled flag, which is on by default.
 */
package com.squareup.ui.market.model

data class ClickableText(
  val text: String,
  val onClick: () -> Unit,
  val enabled: Boolean = true,
)
