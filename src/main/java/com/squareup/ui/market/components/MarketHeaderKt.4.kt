package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header

/**
 * Each CommonHeaderPreview case here has a CommonButtonPreview twin with the same title, layout
 * mode and paragraph. A change to one should go into its twin so the pair still compares like with
 * like.
 */
@Composable
fun MarketHeaderCompactLongTitleShortParagraphPreview() {
  // The title is written to run past one line, so every preview in this file shows how a long
  // title is laid out.
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      paragraph = "Short"
  )
}

@Composable
fun MarketHeaderCompactLongTitleShortParagraphButtonsPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      paragraph = "Short"
  )
}

@Composable
fun MarketHeaderCompactLongTitlePreview() {
  // Title and paragraph both use the long string here, so both can overflow one line at once.
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      paragraph = "Long text that probably won't fit within one line very well if at all."
  )
}

@Composable
fun MarketHeaderCompactLongTitleButtonsPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      paragraph = "Long text that probably won't fit within one line very well if at all."
  )
}

/**
 * A null paragraph gives the title-only case for LARGE.
 */
@Composable
fun MarketHeaderLargeLongTitleNoParagraphPreview() {
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = null
  )
}

@Composable
fun MarketHeaderLargeLongTitleNoParagraphButtonPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = null
  )
}

@Composable
fun MarketHeaderLargeLongTitleShortParagraphPreview() {
  // A one-word paragraph under the long title shows the short-paragraph case for LARGE.
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = "Short"
  )
}

@Composable
fun MarketHeaderLargeLongTitleShortParagraphButtonPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = "Short"
  )
}

@Composable
fun MarketHeaderLargeLongTitleLongParagraphPreview() {
  CommonHeaderPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = "Long text that probably won't fit within one line very well if at all."
  )
}

@Composable
fun MarketHeaderLargeLongTitleLongParagraphButtonPreview() {
  CommonButtonPreview(
      title = "Long text that probably won't fit within one line very well if at all.",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      paragraph = "Long text that probably won't fit within one line very well if at all."
  )
}
