/*
 * Previews MarketPill across icons, a custom style, sizes, variants, line limits, custom content,
 * size bounds, system font and display sizes, and layout direction. Each preview renders inside
 * MarketPreviewWrapper with previewColorModeBox(), and most use the same "Hearty Thai Soup" title
 * or a short label, so differences come from the one argument each preview varies. The
 * system-setting and direction previews share one layout: SmallPill() centered in a 100dp-wide
 * Column, with a preview setting passed to the wrapper ahead of the color mode box.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): MarketPill previews written against a pill API that
// exists nowhere (SmallPill, MarketPillSize/MarketPillVariant, marketPillDefaults, iconEnd/
// LeadingIcon/MarketDotIcon, MarketGlyphs, MarketIconToken, containerColor/contentPadding/shape);
// moved here unchanged from MarketPill.kt so that the pill and its other previews compile.

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.squareup.ui.market.components.core.MarketPillId
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.mappings.PillStyleInputs
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

@Preview
@Composable
fun MarketPillIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Icon receives MarketIconToken.Fill.Entry() and hands a modifier to its trailing lambda,
    // which passes that modifier to LeadingIcon as iconModifier beside the Airport token.
    Icon(MarketIconToken.Fill.Entry()) { modifier ->
      MarketPill(
        title = "Hearty Thai Soup",
        icon = LeadingIcon(
          MarketIconToken.Fill.Airport,
          iconModifier = modifier
        )
      )
    }
  }
}

@Preview
@Composable
fun MarketPillCustomStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // overrideStyle replaces the pill's look with a transparent container, 15dp of horizontal
    // padding, corners rounded at 25 percent of the shorter side (the Int form of
    // RoundedCornerShape takes a percent), and text copied from MarketStylesheet.typography at
    // 16sp with 1.4sp letter spacing. The text color is read from LocalMarketColors.current.
    MarketPill(
      title = "Hearty Thai Soup",
      overrideStyle = MarketPillStyle(
        containerColor = Color.Transparent,
        contentPadding = PaddingValues(horizontal = 15.dp),
        shape = RoundedCornerShape(25),
        textStyle = MarketStylesheet.typography.copy(
          fontSize = 16.sp,
          letterSpacing = 1.4.sp
        ),
        textColor = LocalMarketColors.current.textAccentOnEmphasis,
      )
    )
  }
}

@Preview
@Composable
fun MarketPillSmallSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The same icon setup as the icon preview, with size set to Pill.Size.Small.
    Icon(MarketIconToken.Fill.Entry()) { iconModifier ->
      MarketPill(
        title = "Hearty Thai Soup",
        icon = LeadingIcon(
          MarketIconToken.Fill.Airport,
          iconModifier = iconModifier
        ),
        size = Pill.Size.Small
      )
    }
  }
}

@Preview
@Composable
fun MarketPillMediumSizePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The same setup again, with Pill.Size.Medium for side-by-side comparison with the small
    // preview.
    Icon(MarketIconToken.Fill.Entry()) { iconModifier ->
      MarketPill(
        title = "Hearty Thai Soup",
        icon = LeadingIcon(
          MarketIconToken.Fill.Airport,
          iconModifier = iconModifier
        ),
        size = Pill.Size.Medium
      )
    }
  }
}

@Preview
@Composable
fun MarketPillNormalVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Stacks the three Normal variants (Neutral, Outline, Depth) 16dp apart so that they can be
    // compared on one surface.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Normal.Neutral
      )
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Normal.Outline
      )
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Normal.Depth
      )
    }
  }
}

@Preview
@Composable
fun MarketPillEmphasisVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The same stacked layout for the three Emphasis variants: Brand, Vibrant and Maximum.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Emphasis.Brand
      )
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Emphasis.Vibrant
      )
      MarketPill(
        title = "Hearty Thai Soup",
        variant = Pill.Variant.Emphasis.Maximum
      )
    }
  }
}

@MarketPreview
@Composable
internal fun MarketPillSuccessVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Passes no variant, so the success look comes from the pill's default variant with a Check
    // icon at the end.
    MarketPill(iconEnd = MarketIcons.Check, content = "Success")
  }
}

@MarketPreview
@Composable
internal fun MarketPillWarningVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The status previews that follow each pair a MarketPillVariant with an icon given through
    // iconStart or iconEnd; Alpha has no icon.
    MarketPill(iconStart = MarketIcons.WarningCircle, content = "Warning", variant = MarketPillVariant.Warning)
  }
}

@MarketPreview
@Composable
internal fun MarketPillCriticalVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(iconStart = MarketIcons.Error, content = "Critical", variant = MarketPillVariant.Critical)
  }
}

@MarketPreview
@Composable
internal fun MarketPillAlphaVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(content = "Alpha", variant = MarketPillVariant.Alpha)
  }
}

@MarketPreview
@Composable
internal fun MarketPillBetaVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(iconEnd = MarketIcons.Beta, content = "Beta", variant = MarketPillVariant.Beta)
  }
}

@MarketPreview
@Composable
internal fun MarketPillInsightVariantPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(iconStart = MarketIcons.SparkleSmall, content = "Insight", variant = MarketPillVariant.Insight)
  }
}

@MarketPreview
@Composable
internal fun MarketPillWithoutDotIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // This preview and the next differ in how the dot is given: here a DotSmall icon goes through
    // iconStart, and there a MarketDotIcon with the Success variant goes through leadingIcon.
    MarketPill(iconStart = MarketIcons.DotSmall, content = "Without dot icon")
  }
}

@MarketPreview
@Composable
internal fun MarketPillWithDotIconPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(leadingIcon = MarketDotIcon(MarketDotIcon.Variant.Success), content = "With dot icon")
  }
}

@MarketPreview
@Composable
internal fun MarketPillMaxLines1Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The same long text is used at maxLines 1, at 2 and with no maxLines argument, so the three
    // previews show truncation against the pill's own default.
    MarketPill(
      iconStart = MarketIcons.SparkleSmall,
      content = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
      maxLines = 1,
    )
  }
}

@MarketPreview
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

@MarketPreview
@Composable
internal fun MarketPillMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketPill(iconStart = MarketIcons.SparkleSmall, content = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.")
  }
}
// Preview composables for the text overflow, custom content, minimum and
// maximum width and height variants of the market pill.

@Composable
fun MarketPillCustomContentPreview() {
    // The content slot takes a composable, so anything can stand in for the text; here it is a 24
    // basket glyph.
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

@Composable
fun MarketPillCustomContentIconPreview() {
    // Passes only leading and trailing glyphs, with no text or content.
    MarketPreviewWrapper(previewColorModeBox()) {
        //CALLOUT: MarketPill with custom leading and trailing icon content
        MarketPill(
            leadingIcon = MarketGlyphs.Outline.AIR_MAIL,
            trailingIcon = MarketGlyphs.Micro.CHEVRON_RIGHT,
        )
    }
}

@Composable
fun MarketPillLargeMinWidthPreview() {
    // The next four previews each start from marketPillDefaults at a given size and set one bound:
    // a 200dp minWidth here, then a 120dp maxWidth, a 56dp minHeight and a 28dp maxHeight.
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

@Composable
fun MarketPillSmallSystemFontSizePreview() {
  // SystemFontSize.Small.previewSystemFontSize() goes to the wrapper before the color mode box.
  // The following previews swap in the Default and Largest font sizes, then the three display
  // sizes, so the 100dp column shows how the small pill's text grows against a fixed width.
  MarketPreviewWrapper(
    SystemFontSize.Small.previewSystemFontSize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    SystemFontSize.Default.previewSystemFontSize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    SystemFontSize.Largest.previewSystemFontSize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillSmallSystemDisplaySizePreview() {
  // Display-size previews use previewSystemDisplaySize() in place of the font setting, and the
  // rest of the layout is unchanged.
  MarketPreviewWrapper(
    SystemDisplaySize.Small.previewSystemDisplaySize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    SystemDisplaySize.Default.previewSystemDisplaySize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    SystemDisplaySize.Largest.previewSystemDisplaySize(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillLeftToRightPreview() {
  // Fixes Ltr through previewLayoutDirection(), and the next preview fixes Rtl, so that any start
  // or end placement inside SmallPill appears mirrored between the two.
  MarketPreviewWrapper(
    LayoutDirection.Ltr.previewLayoutDirection(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      SmallPill()
    }
  }
}

@Composable
fun MarketPillRightToLeftPreview() {
  MarketPreviewWrapper(
    LayoutDirection.Rtl.previewLayoutDirection(),
    previewColorModeBox(),
  ) {
    Column(
      modifier = Modifier.width(100.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SmallPill()
    }
  }
}
