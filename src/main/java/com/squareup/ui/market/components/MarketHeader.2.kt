package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle

/**
 * maxLines defaults per variant through HeaderDefaults, and longTitle falls back to title when not
 * given.
 */
@Composable
public fun MarketHeader(
  title: String,
  variant: Header.Variant,
  modifier: Modifier = Modifier,
  longTitle: String = title,
  onNavigationClick: (() -> Unit)? = null,
  navButtonEnabled: Boolean = true,
  secondaryTitle: MarketHeader.SecondaryTitle? = null,
  eyebrowAccessory: MarketHeader.TitleAccessory? = null,
  paragraph: String? = null,
  maxLines: Int = HeaderDefaults.get(variant).maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  titleAccessory: MarketHeader.TitleAccessory? = null,
  trailingAccessory: MarketHeader.TrailingAccessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  // Top-level variants use the large title layout, nested ones the compact layout.
  val titleLayoutMode = when (variant) {
    // This when has no else branch, so adding a Header.Variant fails to compile until it is mapped
    // here.
    Header.Variant.PARENT,
    Header.Variant.MODAL,
    Header.Variant.MULTI_STEP -> Header.TitleLayoutMode.LARGE
    Header.Variant.MODAL_COMPACT,
    Header.Variant.CHILD -> Header.TitleLayoutMode.COMPACT
  }

  // Arguments are positional, so their order must match this overload's parameter list. The
  // variant is passed on only as the layout mode and the nav button.
  MarketHeader(
    title,
    modifier,
    longTitle,
    titleLayoutMode,
    secondaryTitle,
    eyebrowAccessory,
    paragraph,
    navButtonForVariant(variant, onNavigationClick, navButtonEnabled),
    titleAccessory,
    trailingAccessory,
    maxLines,
    overflow,
    style
  )
}
