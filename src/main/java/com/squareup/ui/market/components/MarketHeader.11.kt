package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue

/**
 * Each header preview below has a twin that passes the same arguments to CommonButtonPreview;
 * change both of a pair together so they stay comparable.
 */
@Composable
internal fun MarketHeaderCompactShortTitleShortEyebrowPreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Short"))
  )
}

@Composable
internal fun MarketHeaderCompactShortTitleShortEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Short"))
  )
}

/**
 * Differs from the short-eyebrow preview only in the eyebrow text, which is long enough to run
 * past one line, so it shows a wrapping eyebrow in compact mode.
 */
@Composable
internal fun MarketHeaderCompactShortTitleLongEyebrowPreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
          TextValue("Long text that probably won't fit within one line very well if at all.")
      )
  )
}

@Composable
internal fun MarketHeaderCompactShortTitleLongEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
          TextValue("Long text that probably won't fit within one line very well if at all.")
      )
  )
}

/**
 * A null secondaryTitle gives the header with no secondary title; only the large layout has such a
 * preview here.
 */
@Composable
internal fun MarketHeaderLargeShortTitleNoSecondaryTitlePreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = null
  )
}

@Composable
internal fun MarketHeaderLargeShortTitleNoSecondaryTitleButtonsPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = null
  )
}

@Composable
internal fun MarketHeaderLargeShortTitleShortEyebrowPreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Short"))
  )
}

@Composable
internal fun MarketHeaderLargeShortTitleShortEyebrowButtonPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Short"))
  )
}

/**
 * Uses the same title and eyebrow as the compact long-eyebrow preview, so only titleLayoutMode
 * differs.
 */
@Composable
internal fun MarketHeaderLargeShortTitleLongEyebrowPreview() {
  CommonHeaderPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
          TextValue("Long text that probably won't fit within one line very well if at all.")
      )
  )
}

@Composable
internal fun MarketHeaderLargeShortTitleLongEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = "Short",
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
          TextValue("Long text that probably won't fit within one line very well if at all.")
      )
  )
}
