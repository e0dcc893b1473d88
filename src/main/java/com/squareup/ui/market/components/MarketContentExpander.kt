/*
 * Renders a "show more / show less" toggle as a row holding a label and a chevron icon. The
 * expanded flag is owned by the caller: a tap only reports the opposite value through the
 * callback, and the row changes once the caller passes the new flag back. Text and icon colors
 * come from the style's expanded or collapsed palette, resolved against an indication state that
 * follows the same interaction source the click uses. A stylesheet accessor and collapsed,
 * expanded and disabled previews follow.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.components.core.MarketContentExpanderId
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketContentExpanderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

/**
 * A clickable "show more / show less" label with a chevron that toggles [isExpanded]
 * through [onExpandedChange].
 */
@Composable
public fun MarketContentExpander(
  isExpanded: Boolean,
  onExpandedChange: (expanded: Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketContentExpanderStyle = MarketContext.marketStylesheet().contentExpanderStyle
) {
  // Built from the same interactionSource that is handed to clickable below, so colors resolved
  // from it follow this row's own interactions and its enabled flag.
  val baseIndication = rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled
    )

  // Both state descriptions are read here because stringResource is composable and cannot be
  // called inside the non-composable semantics block further down.
  val expandedDescription =
    stringResource(com.squareup.sdk.mobilepayments.builder.R.string.market_content_expander_state_description_expanded)
  val collapsedDescription =
    stringResource(com.squareup.sdk.mobilepayments.builder.R.string.market_content_expander_state_description_collapsed)
  val label = if (isExpanded) {
    stringResource(com.squareup.sdk.mobilepayments.builder.R.string.market_content_expander_show_less)
  } else {
    stringResource(com.squareup.sdk.mobilepayments.builder.R.string.market_content_expander_show_more)
  }

  // Picks both palettes in one branch; for example, isExpanded = true yields expandedTextColors
  // with expandedIconColors, so the text and icon never mix states.
  val (textColors, iconColors) = if (isExpanded) {
    style.expandedTextColors to style.expandedIconColors
  } else {
    style.collapsedTextColors to style.collapsedIconColors
  }

  // With indication = null, clickable draws no default ripple, so any visual feedback comes only
  // from the indication-resolved colors. A tap on a collapsed row calls onExpandedChange(true),
  // and the chevron stays down until the caller recomposes with isExpanded = true. Role.Button and
  // stateDescription tell accessibility services what the row is and which state it is in.
  Row(
      modifier = modifier
        .defaultMinSize(minHeight = style.minHeight.toComposeDp())
        .padding(style.padding)
        .marketId(MarketContentExpanderId)
        .clickable(
          interactionSource = interactionSource,
          enabled = enabled,
          indication = null,
          role = Role.Button
        ) { onExpandedChange(!isExpanded) }
        .semantics {
          stateDescription = if (isExpanded) {
            expandedDescription
          } else {
            collapsedDescription
          }
        },
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.spacedBy(style.iconSpacing.toComposeDp())
  ) {
    // The text is underlined only when the style enables link underlining; otherwise no transform
    // is applied.
    MarketLabel(
        label,
        style = MarketLabelStyle(
            textStyle = style.textStyle,
            textColor = compatibleWrapperFor(textColors.currentColor(baseIndication)),
            textTransform = if (style.linkUnderlineStyleEnabled) {
              MarketTextTransform.UNDERLINE
            } else {
              MarketTextTransform.NONE
            },
        )
    )
    // The content description is null because the label and stateDescription already carry the
    // meaning. requiredSize fixes the icon at the style's size regardless of the row's
    // constraints.
    MarketIcon(
      icon = if (isExpanded) MarketIcons.chevronUp else MarketIcons.chevronDown,
      contentDescription = null,
      modifier = Modifier.requiredSize(style.iconSize.toDpSize()),
      iconTints = compatibleWrapperFor(iconColors.currentColor(baseIndication))
    )
  }
}

/**
 * Returns the same contentExpanderStyle that MarketContentExpander uses as its default style.
 */
public fun MarketStylesheet.contentExpanderStyle(): MarketContentExpanderStyle = contentExpanderStyle

/**
 * The previews pass a no-op callback, so tapping them never changes the shown state.
 */
@Preview
@Composable
internal fun MarketContentExpanderCollapsedPreview() {
  MarketPreviewWrapper(
      previewColorModeBox(),
      content = {
        MarketContentExpander(isExpanded = false, onExpandedChange = {})
      }
  )
}

@Preview
@Composable
internal fun MarketContentExpanderExpandedPreview() {
  MarketPreviewWrapper(
      previewColorModeBox(),
      content = {
        MarketContentExpander(isExpanded = true, onExpandedChange = {})
      }
  )
}

/**
 * With enabled = false, clickable ignores taps and the indication state is built with isEnabled =
 * false.
 */
@Preview
@Composable
internal fun MarketContentExpanderDisabledPreview() {
  MarketPreviewWrapper(
      previewColorModeBox(),
      content = {
        MarketContentExpander(isExpanded = false, onExpandedChange = {}, enabled = false)
      }
  )
}
