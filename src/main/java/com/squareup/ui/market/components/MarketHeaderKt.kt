package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.text.TextValue

// Shows the bottom title block when one is set, or else the paragraph in a clipped box.
@Composable
fun MarketHeaderBottomContent(
  hasBottomTitle: Boolean,
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  secondaryTitle: MarketHeader.SecondaryTitle?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  paragraph: TextValue?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  // The paragraph and the caller's modifier are handed on to the title block, which lays them out
  // itself.
  if (hasBottomTitle) {
    MarketHeaderBottomTitleContent(
      title = title,
      titleAccessory = titleAccessory,
      secondaryTitle = secondaryTitle,
      eyebrowAccessory = eyebrowAccessory,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      titleTextIsVisible = titleTextIsVisible,
      style = style,
      modifier = modifier
    )
  } else {
    // With no bottom title and a null paragraph, nothing is drawn and the caller's modifier goes
    // unused.
    paragraph?.let { paragraphText ->
      Box(
        modifier = modifier
          .clipToBounds()
          .padding(bottom = style.layout.bottomPadding.toComposeDp())
          .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // Reports the paragraph's own measured size and places it at the top-left. The clip
            // sits before the padding, so it covers the bottom padding too.
            layout(placeable.width, placeable.height) {
              placeable.place(0, 0)
            }
          }
      ) {
        Paragraph(paragraphText, style)
      }
    }
  }
}

/**
 * Reads the stylesheet's headerStyle property.
 */
fun MarketStylesheet.headerStyle(): MarketHeaderStyle = this.headerStyle
