package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketHeader.LeadingAccessory
import com.squareup.ui.market.components.MarketHeader.SecondaryTitle
import com.squareup.ui.market.components.MarketHeader.TitleAccessory
import com.squareup.ui.market.components.MarketHeader.TrailingAccessory
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.graphics.BackArrow
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

/**
 * maxLines defaults per variant, and longTitle falls back to title. The variant is turned into a
 * layout mode and leading accessory before delegating to the overload below.
 */
@Composable
fun MarketHeader(
  title: TextValue,
  variant: Header.Variant,
  modifier: Modifier = Modifier,
  longTitle: TextValue = title,
  onNavigationClick: (() -> Unit)? = null,
  navButtonEnabled: Boolean = true,
  secondaryTitle: SecondaryTitle? = null,
  eyebrowAccessory: TitleAccessory? = null,
  paragraph: TextValue? = null,
  maxLines: Int = HeaderDefaults[variant].maxLines,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  titleAccessory: TitleAccessory? = null,
  trailingAccessory: TrailingAccessory? = null,
  style: MarketHeaderStyle = MarketContext.marketStylesheet().headerStyle()
) {
  // Large titles for top-level and modal headers, compact for the rest.
  val titleLayoutMode = when (variant) {
    Header.Variant.PARENT,
    Header.Variant.MODAL,
    Header.Variant.MULTI_STEP -> Header.TitleLayoutMode.LARGE
    Header.Variant.MODAL_COMPACT,
    Header.Variant.CHILD -> Header.TitleLayoutMode.COMPACT
  }

  val navButton = navButtonForVariant(
    variant = variant,
    onNavigationClick = onNavigationClick,
    navClickEnabled = navButtonEnabled
  )

  MarketHeader(
    title = title,
    modifier = modifier,
    longTitle = longTitle,
    titleLayoutMode = titleLayoutMode,
    secondaryTitle = secondaryTitle,
    eyebrowAccessory = eyebrowAccessory,
    paragraph = paragraph,
    leadingAccessory = navButton,
    titleAccessory = titleAccessory,
    trailingAccessory = trailingAccessory,
    maxLines = maxLines,
    overflow = overflow,
    style = style
  )
}

/**
 * Must run inside composition, since painterResource and stringResource are composable. Returns
 * null only for PARENT.
 */
@Composable
fun navButtonForVariant(
  variant: Header.Variant,
  onNavigationClick: (() -> Unit)?,
  navClickEnabled: Boolean
): LeadingAccessory.IconButton? {
  // This when has no else branch, so a new Header.Variant fails to compile until it gets a button
  // rule here.
  return when (variant) {
    // Any onNavigationClick or navButtonEnabled passed with PARENT is ignored.
    Header.Variant.PARENT -> {
      // No nav button
      null
    }
    Header.Variant.MODAL,
    Header.Variant.MODAL_COMPACT -> {
      // Throws IllegalArgumentException during composition when no handler is passed, because
      // modal variants always show a close button.
      require(onNavigationClick != null) {
        "onNavigationClick required for ${variant.name} Variant."
      }
      // Both buttons share NavigationButtonId, so a lookup by that id finds the nav button
      // whatever the variant.
      LeadingAccessory.IconButton(
        icon = painterResource(R.drawable.market_x),
        onClick = onNavigationClick,
        contentDescription = stringResource(R.string.market_header_navigation_close_content_description),
        modifier = Modifier.marketId(MarketHeaderId.NavigationButtonId),
        enabled = navClickEnabled
      )
    }
    Header.Variant.MULTI_STEP,
    Header.Variant.CHILD -> {
      // Same check for back-arrow variants. MULTI_STEP pairs a large title with a back arrow
      // rather than a close button.
      require(onNavigationClick != null) {
        "onNavigationClick required for ${variant.name} Variant."
      }
      LeadingAccessory.IconButton(
        icon = MarketIcons.BackArrow(),
        onClick = onNavigationClick,
        contentDescription = stringResource(R.string.market_header_navigation_back_content_description),
        modifier = Modifier.marketId(MarketHeaderId.NavigationButtonId),
        enabled = navClickEnabled
      )
    }
  }
}
