package com.squareup.ui.market.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.SecondaryTitle
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.text.TextValue

/**
 * Lays out the top area of a navigation header, either as a single compact row or as the
 * large layout whose top title fades in and out with [topTitleIsVisible].
 */
@Composable
fun MarketNavigationHeaderScaffold(
    titleLayoutMode: Header.TitleLayoutMode,
    leadingAccessory: LeadingAccessory?,
    title: TextValue,
    titleAccessory: TitleAccessory?,
    secondaryTitle: SecondaryTitle?,
    eyebrowAccessory: TitleAccessory?,
    maxLines: Int,
    overflow: TextOverflow,
    trailingAccessory: TrailingAccessory?,
    style: MarketHeaderStyle,
    hasBottomTitle: Boolean,
    topTitleIsVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    // In COMPACT mode, topTitleIsVisible and hasBottomTitle are ignored. Only LARGE fades the top
    // title.
    when (titleLayoutMode) {
        Header.TitleLayoutMode.COMPACT -> {
            MarketHeaderCompactTopContent(
                leadingAccessory,
                title,
                titleAccessory,
                secondaryTitle,
                eyebrowAccessory,
                maxLines,
                overflow,
                trailingAccessory,
                style,
                modifier,
            )
        }

        Header.TitleLayoutMode.LARGE -> {
            // The fade runs between 0 (hidden) and 1 (shown) over compactTextFadeDuration,
            // converted with toInt(). Toggling topTitleIsVisible mid-fade retargets from the
            // current value.
            val animatedTopTitleVisibility by animateFloatAsState(
                targetValue = if (topTitleIsVisible) 1f else 0f,
                animationSpec = tween(durationMillis = style.compactTextFadeDuration.toInt()),
                label = "topTitleVisibility",
            )
            // The visibility is passed as a lambda, so the animated value is read inside
            // MarketHeaderLargeTopContent rather than in this scope.
            MarketHeaderLargeTopContent(
                leadingAccessory,
                title,
                titleAccessory,
                secondaryTitle,
                eyebrowAccessory,
                maxLines,
                overflow,
                trailingAccessory,
                hasBottomTitle,
                { animatedTopTitleVisibility },
                style,
                modifier,
            )
        }
    }
}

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
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = if (hasBottomTitle) {
            Arrangement.SpaceBetween
        } else {
            // Without a bottom title, the navigation row and title accessory sit at the bottom of
            // the column.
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

                    // None and null both leave the leading Row empty, so no back button is drawn.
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
                // The Box still takes weight(1f) when title is null, so the trailing accessory
                // stays at the far end.
                if (title != null) {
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

        // With a bottom title, the same title is drawn twice: small in the top row, where its
        // alpha follows topTitleVisibility, and large here.
        if (hasBottomTitle) {
            // Bottom Title
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = style.horizontalScreenPadding),
                verticalArrangement = Arrangement.Bottom
            ) {
                // The eyebrow sits above the large title and the secondary title below it. Each is
                // skipped when null.
                eyebrowAccessory?.contentInternal()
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

        // The title accessory is drawn last in the column whether or not there is a bottom title.
        titleAccessory?.contentInternal()
    }
}
