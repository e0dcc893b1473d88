/*
 * Feeds Compose previews a text label and null, covering the labelled and unlabelled cases.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PreviewLabelParameterProvider : PreviewParameterProvider<String?> {
  override val values: Sequence<String?> = sequenceOf("Label", null)
}
