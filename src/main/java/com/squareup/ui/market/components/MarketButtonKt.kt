/*
 * Defines Compose previews that render button variants under different padding layouts, system
 * font sizes and system display sizes. Each preview builds a MarketPreviewWrapper from
 * previewMarketThemes(), plus one font-size or display-size option where relevant. Inside the
 * wrapper it calls AllButtonVariants with a primary style based on
 * previewNoMinWidthToHeightScaling. The padding previews swap in a ButtonLayoutStyle, the
 * font-size previews also force the large size hint, and the display-size previews leave the size
 * hint at its default; no state is shared between previews.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.transparentColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.mappings.ButtonLayoutStyle
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

@Preview
@Composable
fun MarketButtonMoreHorizontalPaddingThanVerticalPaddingPreview() {
    MarketPreviewWrapper(
        previewMarketThemes(),
    ) {
        // copy keeps every other field of previewNoMinWidthToHeightScaling and replaces only
        // layoutStyle, here with 16 dp horizontal against 8 dp vertical padding, so the two
        // padding previews differ only in these values.
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling.copy(
                layoutStyle = ButtonLayoutStyle(
                    horizontalPadding = Dp(16F),
                    verticalPadding = Dp(8F)
                )
            ),
        )
    }
}

@Preview
@Composable
fun MarketButtonMoreVerticalPaddingThanHorizontalPaddingPreview() {
    MarketPreviewWrapper(
        previewMarketThemes(),
    ) {
        // Mirrors the previous preview with the paddings swapped: 8 dp horizontal and 16 dp
        // vertical.
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling.copy(
                layoutStyle = ButtonLayoutStyle(
                    horizontalPadding = Dp(8F),
                    verticalPadding = Dp(16F)
                )
            ),
        )
    }
}

@Preview
@Composable
fun MarketButtonSmallSystemFontSizePreview() {
    // The three font-size previews differ only in the SystemFontSize passed here, which is given
    // to the wrapper ahead of the themes.
    MarketPreviewWrapper(
        previewSystemFontSize(SystemFontSize.Small),
        previewMarketThemes(),
    ) {
        // ForceLarge pins the size hint, so across the Small, Default and Largest font sizes only
        // the system font size changes between renders.
        AllButtonVariants(
            sizeHint = ButtonSizeHint.ForceLarge,
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonDefaultSystemFontSizePreview() {
    MarketPreviewWrapper(
        previewSystemFontSize(SystemFontSize.Default),
        previewMarketThemes(),
    ) {
        AllButtonVariants(
            sizeHint = ButtonSizeHint.ForceLarge,
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonLargestSystemFontSizePreview() {
    MarketPreviewWrapper(
        previewSystemFontSize(SystemFontSize.Largest),
        previewMarketThemes(),
    ) {
        AllButtonVariants(
            sizeHint = ButtonSizeHint.ForceLarge,
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonSmallSystemDisplaySizePreview() {
    // Display-size previews pass no sizeHint, so AllButtonVariants uses its own default, and only
    // the SystemDisplaySize varies among these three.
    MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Small),
        previewMarketThemes(),
    ) {
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonDefaultSystemDisplaySizePreview() {
    MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Default),
        previewMarketThemes(),
    ) {
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}

@Preview
@Composable
fun MarketButtonLargestSystemDisplaySizePreview() {
    MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Largest),
        previewMarketThemes(),
    ) {
        AllButtonVariants(
            primaryButtonStyle = previewNoMinWidthToHeightScaling
        )
    }
}
