/*
 * Supplies top, center and bottom vertical arrangements to Compose previews so each preview
 * renders once per arrangement.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

/**
 * Preview provider for a [Arrangement.Vertical].
 */
class VerticalArrangementPreviewProvider : PreviewParameterProvider<Arrangement.Vertical> {
  /**
   * The order of this sequence sets the order of the preview instances.
   */
  override val values: Sequence<Arrangement.Vertical> =
    sequenceOf(Arrangement.Top, Arrangement.Center, Arrangement.Bottom)
}
