package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

@Composable
public fun MarketHeader(
  title: TextValue,
  modifier: Modifier = Modifier,
  longTitle: TextValue = title,
  titleLayoutMode: Header.TitleLayoutMode = Header.TitleLayoutMode.LARGE,
  secondaryTitle: MarketHeader.SecondaryTitle? = null,
  eyebrowAccessory: MarketHeader.TitleAccessory? = null,
  paragraph: TextValue? = null,
  leadingAccessory: MarketHeader.LeadingAccessory? = null,
  titleAccessory: MarketHeader.TitleAccessory? = null,
  trailingAccessory: MarketHeader.TrailingAccessory? = null,
  maxLines: Int = HeaderDefaults.get(titleLayoutMode).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle(),
) {
  // True only in LARGE mode with a leading accessory. Any other combination leaves this false.
  val hasBottomTitle = titleLayoutMode == Header.TitleLayoutMode.LARGE && leadingAccessory != null
  // Rounded to whole pixels because onSizeChanged reports integer heights for the comparison
  // below.
  val bottomPaddingPx = style.layout.bottomPadding.roundToComposePx()
  // Starts false, so the scaffold is first told its title is hidden. It flips only after the
  // bottom content reports a size, which costs one extra recomposition.
  var topTitleIsVisible by remember { mutableStateOf(false) }

  // Merging descendants makes the header a single accessibility node.
  Column(
    modifier = modifier
      .marketId(MarketHeaderId)
      .semantics(mergeDescendants = true) {}
  ) {
    MarketNavigationHeaderScaffold(
      titleLayoutMode,
      leadingAccessory,
      title,
      titleAccessory,
      secondaryTitle,
      eyebrowAccessory,
      maxLines,
      overflow,
      trailingAccessory,
      style,
      hasBottomTitle,
      topTitleIsVisible,
    )
    // Receives the inverse of topTitleIsVisible, so this content and the scaffold never both get a
    // true title-visibility flag.
    MarketHeaderBottomContent(
      hasBottomTitle,
      longTitle,
      titleAccessory,
      secondaryTitle,
      eyebrowAccessory,
      paragraph,
      maxLines,
      overflow,
      !topTitleIsVisible,
      style,
      // The top title becomes visible once the bottom content shrinks to its bottom padding.
      Modifier.onSizeChanged { topTitleIsVisible = it.height <= bottomPaddingPx },
    )
  }
}
