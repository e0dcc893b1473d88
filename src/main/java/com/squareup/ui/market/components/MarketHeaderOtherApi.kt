/*
 * Lays out the large form of a header's top content and previews the header in several
 * configurations. MarketHeaderLargeTopContent stacks three parts in one full-width Column: a
 * compact navigation row holding the leading accessory, a title whose alpha follows
 * topTitleVisibility and the trailing accessory; an optional bottom block with eyebrow, large
 * title and secondary title; and then the title accessory. The same title, maxLines and overflow
 * feed both the compact and the large text, so with hasBottomTitle a non-null title is composed
 * twice. The previews render MarketHeader inside MarketPreviewWrapper with previewMarketThemes(),
 * and two of them keep a remembered paragraph flag that the header writes back.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): pieces of MarketHeader.kt and MarketHeaderKt.kt written against a second
// header API that exists nowhere — a public MarketHeaderLargeTopContent over MarketText,
// MarketBackButton, LeadingAccessory.Back/Close/None and contentInternal, and two previews with
// title/badge slots (MarketHeaderTitle, MarketEyebrowText) or onParagraphVisibilityChange. Moved
// here unchanged so that the header compiles with its private top contents, which
// MarketNavigationHeaderScaffold calls.

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.SecondaryTitle
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.defaults.PillDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBadgeStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.BackArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewBackButtonIcon
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlin.math.max
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet

/**
 * Every size comes from style: the navigation row is compactHeight tall and padded by
 * compactAccessorySpacing, and the bottom block is padded by horizontalScreenPadding.
 * topTitleVisibility is invoked here while composing, so any state it reads is read during
 * composition, and a change to that state recomposes this function rather than only redrawing it.
 */
@Composable
fun MarketHeaderLargeTopContent(
    leadingAccessory: LeadingAccessory?,
    title: TextValue? 
,
    titleAccessory: TitleAccessory?,
    secondaryTitle: SecondaryTitle?,
    eyebrowAccessory: TitleAccessory?,
    maxLines: Int,
    overflow: TextOverflow,
    trailingAccesseory: TrailingAccessory?,
    hasBottomTitle: Boolean,
    topTitleVisibility: () -> Float,
    style: MarketHeaderStyle,
    modifier: Modifier = Modifier,
) {
    // With hasBottomTitle, SpaceBetween puts the navigation row at the top and the last child at
    // the bottom, spreading any middle child evenly between them; if titleAccessory emits a node,
    // that node takes the bottom edge and the title block sits between. Without a bottom title,
    // Bottom packs the row and any title accessory against the lower edge of whatever height the
    // modifier grants.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = if (hasBottomTitle) {
            Arrangement.SpaceBetween
        } else {
            Arrangement.Bottom
        }
    ) {
        // Top Navigation Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(style.compactHeight)
                .padding(horizontal = style.compactAccessorySpacing),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Left Side: Back Button
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Back Button
                when (leadingAccessory) {
                    is LeadingAccessory.Back -> {
                        // The button is padded by compactAccessorySpacing on each side, on top of
                        // the same padding on the enclosing row, so its leading edge sits two
                        // spacings in from the header's start; an 8dp spacing, for example, puts
                        // it 16dp in.
                        MarketBackButton(
                            contentDescription = leadingAccessory.contentDescription,
                            style = style.leadingAccessoryStyle,
                            modifier = Modifier.padding(horizontal = style.compactAccessorySpacing)
                        )
                    }

                    is LeadingAccessory.Close -> {
                        // TODO: Close button
                        MarketBackButton(
                            contentDescription = leadingAccessory.contentDescription,
                            style = style.leadingAccessoryStyle,
                            modifier = Modifier.padding(horizontal = style.compactAccessorySpacing)
                        )
                    }

                    // None and null both leave the leading Row empty, so it takes no width and the
                    // weighted title Box begins right after the row's start padding.
                    LeadingAccessory.None, null -> {}
                }
            }

            // Screen Title
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = style.compactAccessorySpacing)
                    .alpha(topTitleVisibility()),
                contentAlignment = Alignment.Center
            ) {
                // The weighted Box takes all the width the two side rows leave and centers the
                // text in that space, not on the screen. For example, with a 48dp leading side and
                // an empty trailing side, the text's center sits 24dp right of the header's
                // center. A null title still leaves the empty Box in place.
                if (title != null) {
                    // The alpha is applied to the Box, so at 0f this compact copy is invisible but
                    // still measured and placed.
                    MarketText(
                        text = title,
                        style = style.compactTextStyle,
                        maxLines = maxLines,
                        overflow = overflow,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // Right Side: Trailing Accessory
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                trailingAccesseory?.contentInternal()
            }
        }

        // The bottom block uses horizontalScreenPadding instead of the navigation row's
        // compactAccessorySpacing, so its text edges need not line up with the accessories above
        // it.
        if (hasBottomTitle) {
            // Bottom Title
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = style.horizontalScreenPadding),
                verticalArrangement = Arrangement.Bottom
            ) {
                // From top to bottom, the block holds the eyebrow accessory, the large title and
                // the secondary title, and each null part is skipped.
                eyebrowAccessory?.contentInternal()
                // This is the second use of the same title, next to the compact copy in the
                // navigation row, so a non-null title appears twice unless topTitleVisibility
                // brings the compact copy's alpha to 0f.
                if (title != null) {
                    MarketText(
                        text = title,
                        style = style.largeTextStyle,
                        maxLines = maxLines,
                        overflow = overflow,
                        textAlign = TextAlign.Center,
                    )
                }
                secondaryTitle?.contentInternal()
            }
        }

        // This call sits outside the hasBottomTitle branch, so the title accessory is composed
        // with or without a bottom title, as the outer Column's last content.
        titleAccessory?.contentInternal()
    }
}

/**
 * Previews a header whose title and badge are passed as composable slots holding MarketHeaderTitle
 * and MarketBadge.
 */
@Preview
@Composable
fun MarketHeaderWithBadgePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketHeader(
      title = { MarketHeaderTitle("Overview") },
      badge = { MarketBadge("BADGE") }
    )
  }
}

@Preview
@Composable
fun MarketHeaderWithEyebrowBadgePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Same as the badge preview, with an eyebrowAccessory slot added.
    MarketHeader(
      eyebrowAccessory = { MarketEyebrowText("Eyebrow") },
      title = { MarketHeaderTitle("Overview") },
      badge = { MarketBadge("BADGE") }
    )
  }
}

@Preview(name = "No variant")
@Composable
fun MarketHeaderSingleEyebrowPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // remember keeps the flag across recompositions, and the flag starts false, so the first frame
    // has no paragraph. Only the header's onParagraphVisibilityChange callback changes the flag,
    // and each change recomposes the preview with either the paragraph text or null.
    var paragraphVisibility by remember { mutableStateOf(false) }
    MarketHeader(
      title = "Title is required",
      paragraph = if (paragraphVisibility) "Paragraph is optional." else null,
      onParagraphVisibilityChange = { paragraphVisibility = it },
      secondaryTitle = MarketHeader.SecondaryTitle.Eyebrow(TextValue("Eyebrow is optional.")),
    )
  }
}

/**
 * Same as the eyebrow preview, but with a Subheading secondary title whose long text shows how the
 * subheading fills the header's width.
 */
@Preview(name = "No variant")
@Composable
fun MarketHeaderSingleSubheadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    var paragraphVisibility by remember { mutableStateOf(false) }
    MarketHeader(
      title = "Title is required",
      paragraph = if (paragraphVisibility) "Paragraph is optional." else null,
      onParagraphVisibilityChange = { paragraphVisibility = it },
      secondaryTitle = MarketHeader.SecondaryTitle.Subheading(
        TextValue("Subheading is optional and should have some length of text to see how it fills out the width of the header, if requested.")
      ),
    )
  }
}
