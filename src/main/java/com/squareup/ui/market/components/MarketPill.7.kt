package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

// Preview composables for the text overflow, custom content, minimum and
// maximum width and height variants of the market pill.

@Composable
fun MarketPillTextOverflowClipPreview() {
    // The long sentence gives the chosen overflow mode text to act on when the pill cannot fit it.
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with TextOverflow.Clip — text is cut off with no indicator of overflow
        MarketPill(
            text = "The quick brown fox jumps over the lazy dog",
            textOverflow = TextOverflow.Clip,
        )
    }
}

/**
 * This uses the same sentence as the Clip and Visible previews, so the overflow mode is the only
 * thing that differs between the three.
 */
@Composable
fun MarketPillTextOverflowEllipsisPreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with TextOverflow.Ellipsis — text is cut off and an ellipsis is shown
        MarketPill(
            text = "The quick brown fox jumps over the lazy dog",
            textOverflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun MarketPillTextOverflowVisiblePreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with TextOverflow.Visible — text is visible even when beyond the pill's bounds
        MarketPill(
            text = "The quick brown fox jumps over the lazy dog",
            textOverflow = TextOverflow.Visible,
        )
    }
}

/**
 * The content slot is filled with a single glyph, with no text and no icon arguments.
 */
@Composable
fun MarketPillCustomContentPreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with custom content instead of text or icon
        MarketPill(
            content = {
                //CALLOUT: MarketGlyph rendered inside the pill's content slot
                MarketGlyph(
                    glyph = MarketGlyphs.Outline.BASKET_24,
                )
            }
        )
    }
}

/**
 * No text or content is passed, so the pill shows only the leading and trailing glyphs.
 */
@Composable
fun MarketPillCustomContentIconPreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with custom leading and trailing icon content
        MarketPill(
            leadingIcon = MarketGlyphs.Outline.AIR_MAIL,
            trailingIcon = MarketGlyphs.Micro.CHEVRON_RIGHT,
        )
    }
}

@Composable
fun MarketPillWithTextValuePreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill displaying a short text value
        MarketPill(
            text = "Pill",
        )
    }
}

/**
 * Only minWidth is overridden here. The other values are left to marketPillDefaults for the Large
 * size.
 */
@Composable
fun MarketPillLargeMinWidthPreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with a large minimum width — the pill stays wide even for short content
        MarketPill(
            text = "Large",
            defaults = marketPillDefaults(
                size = MarketPillSize.Large,
                minWidth = 200.dp // Large pill with custom min width
            )
        )
    }
}

@Composable
fun MarketPillSmallMaxWidthPreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with small size along with maximum width
        MarketPill(
            text = "Small",
            defaults = marketPillDefaults(
                size = MarketPillSize.Small,
                maxWidth = 120.dp // Small pill with custom max width
            )
        )
    }
}

/**
 * This keeps the Large size of the min-width preview but raises minHeight instead.
 */
@Composable
fun MarketPillLargeMinHeightPreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with a large minimum height
        MarketPill(
            text = "Taller Large",
            defaults = marketPillDefaults(
                size = MarketPillSize.Large,
                minHeight = 56.dp // Large with increased height
            )
        )
    }
}

/**
 * This keeps the Small size of the max-width preview but caps maxHeight instead.
 */
@Composable
fun MarketPillSmallMaxHeightPreview() {
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with a small maximum height
        MarketPill(
            text = "Shorter Small",
            defaults = marketPillDefaults(
                size = MarketPillSize.Small,
                maxHeight = 28.dp // Small with reduced height
            )
        )
    }
}
