package com.squareup.ui.market.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.squareup.ui.market.core.components.properties.ScreenContent.ContentWidth

/**
 * A general preview parameter provider to allow previewing of composables supporting different
 * [ContentWidth]s
 */
public class ScreenWidthPreviewProvider : PreviewParameterProvider<ContentWidth> {
  /**
   * Yields one preview per ContentWidth entry, in declaration order. New entries are picked up
   * without changes here.
   */
  override val values: Sequence<ContentWidth> = ContentWidth.entries.asSequence()
}
