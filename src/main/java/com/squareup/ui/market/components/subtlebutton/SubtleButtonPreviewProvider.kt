package com.squareup.ui.market.components.subtlebutton

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** What one [MarketSubtleButtonPreview] rendering varies: whether its buttons are enabled. */
public data class SubtleButtonPreviewData(val enabled: Boolean)

/** Renders [MarketSubtleButtonPreview] once with enabled buttons and once with disabled ones. */
public class SubtleButtonPreviewProvider : PreviewParameterProvider<SubtleButtonPreviewData> {
  override val values: Sequence<SubtleButtonPreviewData> =
    sequenceOf(SubtleButtonPreviewData(enabled = true), SubtleButtonPreviewData(enabled = false))
}
