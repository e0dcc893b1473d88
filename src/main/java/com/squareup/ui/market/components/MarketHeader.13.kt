package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue

// Previews of the market header in its large and compact layouts, with short and long titles
// and paragraphs, with and without buttons.
@Preview
@Composable
fun MarketHeaderLargeLongTitleLongEyebrowPreview() {
  // The same long sentence is used for both the title and the eyebrow, so both must wrap at once
  // in the large layout. This is the only preview pair that sets a secondary title.
  CommonHeaderPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
      text = TextValue(
        "Long text that probably won't fit within one line very well if at all.",
      ),
    ),
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Preview
@Composable
fun MarketHeaderLargeLongTitleLongEyebrowButtonPreview() {
  // Takes the same arguments as the preview above. Each pair of previews differs only in whether
  // CommonHeaderPreview or CommonButtonPreview renders it.
  CommonButtonPreview(
    title = "Long text that probably won't fit within one line very well if at all.",
    secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(
      text = TextValue("Long text that probably won't fit within one line very well if at all."),
    ),
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
  )
}

@Preview
@Composable
fun MarketHeaderCompactShortTitleShorParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    paragraph = "Short",
  )
}

@Preview
@Composable
fun MarketHeaderCompactShortTitleShorParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    paragraph = "Short",
  )
}

/**
 * The title stays "Short" while only the paragraph grows, so paragraph wrapping is seen apart from
 * title wrapping.
 */
@Preview
@Composable
fun MarketHeaderCompactShortTitleLongParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    paragraph = "Long text that probably won't fit within one line very well if at all.",
  )
}

@Preview
@Composable
fun MarketHeaderCompactShortTitleLongParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    paragraph = "Long text that probably won't fit within one line very well if at all.",
  )
}

/**
 * These are large-layout counterparts of the compact previews above, with identical texts so the
 * two modes can be compared side by side.
 */
@Preview
@Composable
fun MarketHeaderLargeShortTitleShortParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    paragraph = "Short",
  )
}

@Preview
@Composable
fun MarketHeaderLargeShortTitleShortParagraphButtonPreview() {
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    paragraph = "Short",
  )
}

@Preview
@Composable
fun MarketHeaderLargeShortTitleLongParagraphPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    paragraph = "Long text that probably won't fit within one line very well if at all.",
  )
}

@Preview
@Composable
fun MarketHeaderLargeShortTitleLongParagraphButtonsPreview() {
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    paragraph = "Long text that probably won't fit within one line very well if at all.",
  )
}
