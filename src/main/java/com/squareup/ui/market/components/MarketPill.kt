package com.squareup.ui.market.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.layout.asComposePaddingValues

private const val PREVIEW_TEXT = "Pill"
private const val PREVIEW_TEXT_LONG =
  "This is the Pill text but it's very long so it might be subject to the pill's text overflow policy even if there are multiple lines."

/**
 * maxLines defaults to no limit, so overflow only takes effect when a caller sets a lower
 * maxLines.
 */
@Composable
public fun MarketPill(
  text: String,
  modifier: Modifier = Modifier,
  showDotIcon: Boolean = false,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = pillStyle(MarketContext.marketStylesheet())
) {
  // The same style goes to both the pill and its label.
  MarketPill(modifier, showDotIcon, onClick, style) {
    PillLabel(text, maxLines, overflow, style = style)
  }
}

/**
 * A pill that shows only [icon], described by [contentDescription] for accessibility.
 */
@Composable
public fun MarketPill(
  icon: MarketIcon,
  contentDescription: String,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  style: MarketPillStyle = pillStyle(MarketContext.marketStylesheet())
) {
  // Keyed on contentDescription so the semantics lambda is rebuilt only when the description
  // changes, and stays the same instance across other recompositions.
  val linkedContentDescription = remember<SemanticsPropertyReceiver.() -> Unit>(contentDescription) {
    // Expose the content description on the pill's semantics
    { this.contentDescription = contentDescription }
  }

  // Padding comes before paint, so the icon is drawn inside the padded area; sizeToIntrinsics lets
  // the icon's own size set the measured size.
  val iconModifier = Modifier
      .padding(style.padding.asComposePaddingValues())
      .paint(
          painter(icon),
          sizeToIntrinsics = true,
          alignment = Alignment.Center,
          colorFilter = ColorFilter.tint(style.iconColor.toComposeColor()),
      )

  MarketPill(
      modifier = modifier.semantics(mergeDescendants = false, properties = linkedContentDescription),
      iconModifier = iconModifier,
      onClick = onClick,
      style = style,
  )
}
