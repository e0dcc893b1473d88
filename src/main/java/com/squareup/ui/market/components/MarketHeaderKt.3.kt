package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Preview
@Composable
fun MarketHeaderEyebrowPreview() {
  // The content renders under the themes returned by previewMarketThemes().
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketHeader(
      title = "Title is required",
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Eyebrow is optional.")),
    )
  }
}

@Preview
@Composable
fun MarketHeaderSubheadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketHeader(
      title = "Title is required",
      secondaryTitle = MarketHeader.SecondaryTitle.Subheading(TextValue("Subheading is optional.")),
    )
  }
}

@Preview(name = "No variant")
@Composable
fun MarketHeaderSingleEyebrowPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The flag starts false, so the first render has a null paragraph. remember keeps the flag
    // across recompositions; without it, each recomposition would reset the flag to false.
    var paragraphVisibility by remember { mutableStateOf(false) }
    // Paragraph text is passed only while the flag is true. The callback writes back whatever
    // value the header reports, so this one preview can show both the null and the non-null
    // paragraph states.
    MarketHeader(
      title = "Title is required",
      paragraph = if (paragraphVisibility) "Paragraph is optional." else null,
      onParagraphVisibilityChange = { paragraphVisibility = it },
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Eyebrow is optional.")),
    )
  }
}

@Preview(name = "No variant")
@Composable
fun MarketHeaderSingleSubheadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var paragraphVisibility by remember { mutableStateOf(false) }
    // Same toggle as the eyebrow preview, with a subheading that is long so it wraps across the
    // header width.
    MarketHeader(
      title = "Title is required",
      paragraph = if (paragraphVisibility) "Paragraph is optional." else null,
      onParagraphVisibilityChange = { paragraphVisibility = it },
      secondaryTitle = MarketHeader.SecondaryTitle.Subheading(
        TextValue("Subheading is optional and should have some length of text to see how it fills out the width of the header, if requested.")
      ),
    )
  }
}

@Preview(name = "Compact Title")
@Composable
fun MarketHeaderCompactShortTitleShortSubheadingPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    secondaryTitle = MarketHeader.SecondaryTitle.Subheading(TextValue("Short")),
  )
}

/**
 * A long subheading under a short title checks wrapping in COMPACT mode. The LARGE pair below
 * repeats both text lengths.
 */
@Preview(name = "Compact Title")
@Composable
fun MarketHeaderCompactShortTitleLongSubheadingPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    secondaryTitle = MarketHeader.SecondaryTitle.Subheading(
      TextValue("Long text that probably won't fit within one line very well if at all.")
    ),
  )
}

@Preview(name = "Large Title")
@Composable
fun MarketHeaderLargeShortTitleShortSubheadingPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    secondaryTitle = MarketHeader.SecondaryTitle.Subheading(TextValue("Short")),
  )
}

@Preview(name = "Large Title")
@Composable
fun MarketHeaderLargeShortTitleLongSubheadingPreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.LARGE,
    secondaryTitle = MarketHeader.SecondaryTitle.Subheading(
      TextValue("Long text that probably won't fit within one line very well if at all.")
    ),
  )
}

@Preview(name = "Compact Title")
@Composable
fun MarketHeaderCompactShortTitleNoSecondaryTitlePreview() {
  CommonHeaderPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    secondaryTitle = null,
  )
}

@Preview(name = "Compact Title")
@Composable
fun MarketHeaderCompactShortTitleNoSecondaryTitleButtonsPreview() {
  // Same compact setup with no secondary title as above, but rendered through CommonButtonPreview.
  CommonButtonPreview(
    title = "Short",
    titleLayoutMode = Header.TitleLayoutMode.COMPACT,
    secondaryTitle = null,
  )
}
