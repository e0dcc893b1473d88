package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue

// Preview composables for compact and large headers with long titles, with or without an
// eyebrow secondary title, shown either as plain headers or with buttons.
private const val TITLE_LONG = "Long text that probably won't fit within one line very well if at all."

/**
 * Fits on one line, so the short-eyebrow previews show wrapping in the title only.
 */
private const val SECONDARY_TITLE_SHORT = "Short"

/**
 * Same text as TITLE_LONG, so in the long-eyebrow previews the eyebrow and the title both have to
 * wrap.
 */
private const val SECONDARY_TITLE_LONG = "Long text that probably won't fit within one line very well if at all."

/**
 * Each layout mode and secondary-title combination appears twice, once through CommonHeaderPreview
 * and once through CommonButtonPreview; keep each pair's arguments in step when changing one.
 */
@Composable
@ThemePreviews
fun MarketHeaderCompactLongTitleNoSecondaryTitlePreview() {
  // Passing null leaves out the secondary title, giving a baseline for the eyebrow previews below.
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = null,
  )
}

@Composable
@ThemePreviews
fun MarketHeaderCompactLongTitleNoSecondaryTitleButtonsPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = null,
  )
}

@Composable
@ThemePreviews
fun MarketHeaderCompactLongTitleShortEyebrowPreview() {
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_SHORT)),
  )
}

@Composable
@ThemePreviews
fun MarketHeaderCompactLongTitleShortEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_SHORT)),
  )
}

@Composable
@ThemePreviews
fun MarketHeaderCompactLongTitleLongEyebrowPreview() {
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_LONG)),
  )
}

@Composable
@ThemePreviews
fun MarketHeaderCompactLongTitleLongEyebrowButtonsPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.COMPACT,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_LONG)),
  )
}

/**
 * These repeat the compact previews with the LARGE layout mode, so the same long title can be
 * compared across both modes.
 */
@Composable
@ThemePreviews
fun MarketHeaderLargeLongTitleNoSecondaryTitlePreview() {
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = null,
  )
}

@Composable
@ThemePreviews
fun MarketHeaderLargeLongTitleNoSecondaryTitleButtonPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = null,
  )
}

@Composable
@ThemePreviews
fun MarketHeaderLargeLongTitleShortEyebrowPreview() {
  CommonHeaderPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_SHORT)),
  )
}

@Composable
@ThemePreviews
fun MarketHeaderLargeLongTitleShortEyebrowButtonPreview() {
  CommonButtonPreview(
      title = TITLE_LONG,
      titleLayoutMode = Header.TitleLayoutMode.LARGE,
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue(SECONDARY_TITLE_SHORT)),
  )
}
