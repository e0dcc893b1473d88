/*
 * Draws an empty state as a centred column: a primary label, then an optional secondary label and
 * an optional button group. Colours, text styles, spacings, padding and width come from one
 * MarketEmptyStateStyle, which defaults to the current stylesheet's emptyStateStyle. A spacer is
 * added only before an optional part that is present, so an absent part leaves no gap.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background

/**
 * What an area shows when it has nothing to show: a [primaryText], an optional [secondaryText]
 * under it and an optional group of [buttons], centred on the style's background and no wider than
 * the style's content width. [maxLines] and [overflow] apply to both texts.
 */
@Composable
fun MarketEmptyState(
  primaryText: String,
  modifier: Modifier = Modifier,
  secondaryText: String? = null,
  buttons: (MarketButtonGroupScope.() -> Unit)? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketEmptyStateStyle = MarketContext.marketStylesheet().emptyStateStyle(),
) {
  // The background comes before padding in the chain, so it also fills the padded border.
  // Arrangement.Center centres the children vertically when the column gets more height than they
  // need.
  Column(
    modifier = modifier
      .background(style.background)
      .padding(style.padding.toComposePaddingValues()),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // One width cap is shared by both labels and the button group, so all of them wrap at the same
    // maximum width. widthIn sets only a maximum, so shorter content stays narrower.
    val contentModifier = Modifier.widthIn(max = style.maxContentWidth.toComposeDp())
    // The label style is rebuilt from the empty-state style, with centred alignment so that
    // wrapped lines of the primary text centre too.
    MarketLabel(
      text = primaryText,
      modifier = contentModifier,
      maxLines = maxLines,
      overflow = overflow,
      style = MarketLabelStyle(
        textStyle = style.primaryTextStyle,
        textColor = MarketStateColors(style.primaryTextColor),
        textAlignment = MarketTextAlignment.Center,
      ),
    )
    if (secondaryText != null) {
      // textSpacing separates the two texts only when the secondary text exists.
      Spacer(Modifier.height(style.textSpacing.toComposeDp()))
      MarketLabel(
        text = secondaryText,
        modifier = contentModifier,
        maxLines = maxLines,
        overflow = overflow,
        style = MarketLabelStyle(
          textStyle = style.secondaryTextStyle,
          textColor = MarketStateColors(style.secondaryTextColor),
          textAlignment = MarketTextAlignment.Center,
        ),
      )
    }
    // With buttons but no secondary text, only buttonSpacing separates the primary text from the
    // buttons.
    if (buttons != null) {
      Spacer(Modifier.height(style.buttonSpacing.toComposeDp()))
      // The caller's buttons lambda goes straight to MarketButtonGroup, with the same width cap as
      // the texts.
      MarketButtonGroup(modifier = contentModifier, buttons = buttons)
    }
  }
}

/**
 * The empty state style of this stylesheet.
 */
fun MarketStylesheet.emptyStateStyle(): MarketEmptyStateStyle = emptyStateStyle
