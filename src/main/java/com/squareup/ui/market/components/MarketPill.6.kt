package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

@PreviewLayout
@Composable
internal fun MarketPillSuccessVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // No variant is passed, so this preview shows whatever variant MarketPill uses by default.
    MarketPill(iconEnd = MarketIcons.Check, content = "Success")
  }
}

@PreviewLayout
@Composable
internal fun MarketPillWarningVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(iconStart = MarketIcons.WarningCircle, content = "Warning", variant = MarketPillVariant.Warning)
  }
}

@PreviewLayout
@Composable
internal fun MarketPillCriticalVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(iconStart = MarketIcons.Error, content = "Critical", variant = MarketPillVariant.Critical)
  }
}

@PreviewLayout
@Composable
internal fun MarketPillAlphaVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(content = "Alpha", variant = MarketPillVariant.Alpha)
  }
}

@PreviewLayout
@Composable
internal fun MarketPillBetaVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(iconEnd = MarketIcons.Beta, content = "Beta", variant = MarketPillVariant.Beta)
  }
}

@PreviewLayout
@Composable
internal fun MarketPillInsightVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(iconStart = MarketIcons.SparkleSmall, content = "Insight", variant = MarketPillVariant.Insight)
  }
}

@PreviewLayout
@Composable
internal fun MarketPillWithoutDotIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // MarketIcons.DotSmall is given as an ordinary start icon here, not as a MarketDotIcon.
    MarketPill(iconStart = MarketIcons.DotSmall, content = "Without dot icon")
  }
}

@PreviewLayout
@Composable
internal fun MarketPillWithDotIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Passes a MarketDotIcon through leadingIcon instead of an icon through iconStart, to compare
    // with the MarketIcons.DotSmall preview.
    MarketPill(leadingIcon = MarketDotIcon(MarketDotIcon.Variant.Success), content = "With dot icon")
  }
}

@PreviewLayout
@Composable
internal fun MarketPillMaxLines1Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The text is deliberately long so the effect of maxLines on it can be seen.
    MarketPill(
      iconStart = MarketIcons.SparkleSmall,
      content = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
      maxLines = 1,
    )
  }
}

@PreviewLayout
@Composable
internal fun MarketPillMaxLines2Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(
      iconStart = MarketIcons.SparkleSmall,
      content = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
      maxLines = 2,
    )
  }
}

@PreviewLayout
@Composable
internal fun MarketPillMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // No maxLines is passed, so this shows the pill's default line limit on the same long text
    // used by the one- and two-line previews.
    MarketPill(iconStart = MarketIcons.SparkleSmall, content = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.")
  }
}
