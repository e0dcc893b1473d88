package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): an empty-state preview with a top icon written
// against customTopContent/CustomTopContent.Icon/IconData(title, imageSource), which exist nowhere;
// moved here unchanged from MarketEmptyStatePreviews.kt.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.model.IconData
import com.squareup.ui.preview.data.preview.previewCustomIcon

/**
 * Same texts and buttons as emptyStatePreview, so the two previews differ only by the top icon.
 */
private val emptyStatePreviewIcon: @Composable () -> Unit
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
        customTopContent =
          CustomTopContent.Icon(
            icon = IconData(title = "Icon", imageSource = { previewCustomIcon }),
          ),
      )
    }
