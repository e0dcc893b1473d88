/*
 * Defines two composable preview lambdas for the empty state, each passing fixed texts and a
 * remembered button-group builder to PreviewMarketEmptyState. The builder is wrapped in remember
 * so the same instance is kept across recompositions of that call site. The long-text variant also
 * passes line limits, so overflow handling shows up in previews.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.model.IconData
import com.squareup.ui.preview.data.preview.previewCustomIcon

/**
 * The getter builds a new lambda on each read. The long texts rely on maxLines = 1 with
 * Ellipsis below, so each line truncates instead of wrapping.
 */
private val emptyStatePreviewLongText: @Composable () -> Unit
  get() = {
      PreviewMarketEmptyState(
        primaryText = "This primary text is long. So long, in fact, that it's likely to activate our " +
          "line-wrapping and text overflow logic.",
        secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our " +
          "line-wrapping and text overflow logic.",
        buttons = remember<MarketButtonGroupScope.() -> Unit> {
          {
            // The onClick lambdas are empty, so tapping either button does nothing; the Secondary
            // button is declared before the Primary one.
            button("Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Secondary)
            button("Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Primary)
          }
        },
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
      )
    }

/**
 * Omits maxLines and overflow, so those parameters keep whatever defaults PreviewMarketEmptyState
 * declares.
 */
private val emptyStatePreview: @Composable () -> Unit
  get() = {
      PreviewMarketEmptyState(
        primaryText = "Empty state",
        secondaryText = "This is the secondary text.",
        buttons = remember<MarketButtonGroupScope.() -> Unit> {
          {
            button("Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Secondary)
            button("Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Primary)
          }
        },
      )
    }
