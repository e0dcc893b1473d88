package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.text.TextValue

/**
 * String based variant of the Market Header. The [title], [longTitle] and [paragraph] strings are
 * wrapped into [TextValue]s and passed on to the [TextValue] based variant.
 *
 * @param title Provide a string title for the header
 * @param longTitle Provide a long string title for the header, defaults to [title]
 * @param titleLayoutMode The layout mode of the title, also used to pick the default [maxLines]
 * @param secondaryTitle Secondary line under the title
 * @param eyebrowAccessory Extra content shown as the header's eyebrow
 * @param paragraph Provide a string for the header's paragraph
 * @param leadingAccessory Extra content to be added before the [title]
 * @param titleAccessory Extra content attached to the [title]
 * @param trailingAccessory Extra actions that are placed at the end(trailing) of the header
 */
@Composable
public fun MarketHeader(
    title: String,
    modifier: Modifier = Modifier,
    longTitle: String = title,
    titleLayoutMode: Header.TitleLayoutMode? = Header.TitleLayoutMode.LARGE,
    secondaryTitle: MarketHeader.SecondaryTitle? = null,
    eyebrowAccessory: MarketHeader.TitleAccessory? = null,
    paragraph: String? = null,
    leadingAccessory: MarketHeader.LeadingAccessory? = null,
    titleAccessory: MarketHeader.TitleAccessory? = null,
    trailingAccessory: MarketHeader.TrailingAccessory? = null,
    maxLines: Int = HeaderDefaults.get(titleLayoutMode).maxLines,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle(),
) {
  // Arguments go by position, so this list must follow the TextValue overload's parameter order;
  // eyebrowAccessory and titleAccessory share a type, so swapping them would still compile and
  // show each in the other's place. A null paragraph stays null rather than becoming an empty
  // TextValue, and the default longTitle arrives here already equal to title, so both wrap the
  // same string.
  MarketHeader(
      TextValue(title),
      modifier,
      TextValue(longTitle),
      titleLayoutMode,
      secondaryTitle,
      eyebrowAccessory,
      paragraph?.let { TextValue(it) },
      leadingAccessory,
      titleAccessory,
      trailingAccessory,
      maxLines,
      overflow,
      style,
  )
}
