@file:JvmName("MarketRowKt")

package com.squareup.ui.market.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketRow.BottomAccessory
import com.squareup.ui.market.components.MarketRow.LeadingAccessory
import com.squareup.ui.market.components.MarketRow.PrimarySideAccessory
import com.squareup.ui.market.components.MarketRow.SideTextAccessory
import com.squareup.ui.market.components.MarketRow.TrailingAccessory
import com.squareup.ui.market.components.MarketRow.VerticalAlignment
import com.squareup.ui.market.components.core.MarketRowId
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.Row as RowProperties
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Composable
public fun MarketRow(
  primaryText: TextValue,
  modifier: Modifier = Modifier,
  secondaryText: TextValue? = null,
  tertiaryText: TextValue? = null,
  sideText: TextValue? = null,
  secondarySideText: TextValue? = null,
  inlineStatus: TextValue? = null,
  leadingAccessory: LeadingAccessory? = null,
  trailingAccessory: TrailingAccessory? = null,
  primarySideAccessory: PrimarySideAccessory? = null,
  sideTextAccessory: SideTextAccessory? = null,
  bottomAccessory: BottomAccessory? = null,
  badgeAccessory: BadgeAccessory? = null,
  onClick: (() -> Unit)? = null,
  selected: Boolean? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  enabled: Boolean = true,
  showDivider: Boolean = true,
  maxLinesSettings: RowProperties.MaxLinesSettings = RowDefaults.maxLines,
  overflowSettings: RowProperties.OverflowSettings = RowDefaults.overflow,
  verticalAlignment: VerticalAlignment = VerticalAlignment.Center,
  horizontalAlignment: Alignment? = null,
  layoutConfig: MarketRowLayoutConfig = MarketRowLayoutConfig(),
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle()
) {
  // A null selected counts as unselected for the indication colours, while the raw nullable value
  // is still passed to MarketRowScaffold.
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isSelected = selected ?: false
  )
  // Exposes the checked state of a checkable accessory to accessibility services.
  val markedModifier = modifier.marketId(MarketRowId)
    .then(
      Modifier.semantics {
        // Only the first matching branch applies, so a trailing checkbox, tri-state checkbox or
        // radio takes precedence over a leading checkbox, and only one toggleable state is ever
        // reported.
        when {
          trailingAccessory is TrailingAccessory.Checkbox ->
            toggleableState = if (trailingAccessory.checked) {
              ToggleableState.On
            } else {
              ToggleableState.Off
            }

          trailingAccessory is TrailingAccessory.TriStateCheckbox ->
            toggleableState = trailingAccessory.state

          trailingAccessory is TrailingAccessory.Radio ->
            toggleableState = if (trailingAccessory.checked) {
              ToggleableState.On
            } else {
              ToggleableState.Off
            }

          leadingAccessory is LeadingAccessory.Checkbox -> {
            toggleableState = if (leadingAccessory.checked) {
              ToggleableState.On
            } else {
              ToggleableState.Off
            }
            // An error message is attached to the semantics only for a leading checkbox in the
            // error state; the trailing branches never set one.
            val error = leadingAccessory.error
            if (error is ErrorState.Error) {
              this.error(error.errorMessage.orEmpty())
            }
          }

          // A toggle is reported as toggleable only without an onClick, because only then does a
          // row click flip the toggle; with a custom onClick the row action is something else.
          trailingAccessory is TrailingAccessory.Toggle && onClick == null ->
            toggleableState = if (trailingAccessory.checked) {
              ToggleableState.On
            } else {
              ToggleableState.Off
            }
        }
      }
    )

  // Without a click handler, clicking a row with a toggle flips the toggle.
  @Suppress("NAME_SHADOWING")
  val onClick =
    onClick ?: run {
      // Rows with no onClick and no toggle get a null handler here, so onClick stays null for
      // MarketRowScaffold. For a toggle, the handler passes the inverse of the current checked
      // value, e.g. checked = true calls onCheckedChange(false).
      if (trailingAccessory !is TrailingAccessory.Toggle) {
        null
      } else {
        { trailingAccessory.onCheckedChange.invoke(!trailingAccessory.checked) }
      }
    }

  // horizontalAlignment, when set, overrides the style's text alignment; otherwise the label falls
  // back to CenterStart.
  val secondaryText: (@Composable BoxScope.() -> Unit)? = secondaryText?.let {
    {
      MarketLabel(
        text = it,
        modifier = Modifier
          .marketId(MarketRowId.SecondaryText)
          .align(
            alignment = horizontalAlignment
              ?: style.elementsStyle.secondaryTextStyle.textAlign
                .toAlignment(orElse = Alignment.CenterStart)
          ),
        maxLines = maxLinesSettings.secondaryTextMaxLines,
        overflow = overflowSettings.secondaryTextOverflow.toComposeTextOverflow(),
        style = MarketLabelStyle(
          style.elementsStyle.secondaryTextStyle,
          compatibleWrapperFor(
            style.elementsStyle.secondaryTextColor.currentColor(
              visualIndicationState
            )
          )
        )
      )
    }
  }

  val tertiaryText: (@Composable BoxScope.() -> Unit)? = tertiaryText?.let {
    {
      MarketLabel(
        text = it,
        modifier = Modifier
          .marketId(MarketRowId.TertiaryText)
          .align(
            alignment = horizontalAlignment
              ?: style.elementsStyle.tertiaryTextStyle.textAlign
                .toAlignment(orElse = Alignment.CenterStart)
          ),
        maxLines = maxLinesSettings.tertiaryTextMaxLines,
        overflow = overflowSettings.tertiaryTextOverflow.toComposeTextOverflow(),
        style = MarketLabelStyle(
          style.elementsStyle.tertiaryTextStyle,
          compatibleWrapperFor(
            style.elementsStyle.tertiaryTextColor.currentColor(
              visualIndicationState
            )
          )
        )
      )
    }
  }

  // Side text
  val sideText: (@Composable BoxScope.() -> Unit)? = sideText?.let {
    // The label lets the inner Row content reach the enclosing BoxScope, because inside Row `this`
    // is a RowScope and SideContentLabel needs a BoxScope to align.
    sideContent@{
      if (sideTextAccessory != null) {
        Row(
          modifier = Modifier.align(
            horizontalAlignment
              ?: style.elementsStyle.sideTextStyle.textAlign
                .toAlignment(orElse = Alignment.CenterEnd)
          ),
          horizontalArrangement = Arrangement.spacedBy(style.rowBlockStyle.sideTextAccessoryHorizontalSpacing.toComposeDp()),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The side text accessory comes before the side text, with the gap taken from the row
          // block style.
          sideTextAccessory.Accessory(enabled, interactionSource, style)
          SideContentLabel(it, this@sideContent, style, maxLinesSettings, overflowSettings, visualIndicationState)
        }
      } else {
        SideContentLabel(it, this, style, maxLinesSettings, overflowSettings, visualIndicationState)
      }
    }
  }

  // Placement follows the title style's alignment, not horizontalAlignment. The text alignment
  // defaults to End when the side secondary style gives none.
  val secondarySideText: (@Composable BoxScope.() -> Unit)? = secondarySideText?.let {
    {
      MarketLabel(
        text = it,
        modifier = Modifier
          .marketId(MarketRowId.SecondarySideText)
          .fillMaxWidth()
          .align(
            style.elementsStyle.titleTextStyle.textAlign
              .toAlignment(orElse = Alignment.CenterEnd)
          ),
        maxLines = maxLinesSettings.sideSecondaryTextMaxLines,
        overflow = overflowSettings.sideSecondaryTextOverflow.toComposeTextOverflow(),
        style = MarketLabelStyle(
          style.elementsStyle.sideSecondaryTextStyle,
          compatibleWrapperFor(
            style.elementsStyle.sideSecondaryTextColor.currentColor(
              visualIndicationState
            )
          ),
          style.elementsStyle.sideSecondaryTextStyle.textAlign ?: MarketTextAlignment.End
        )
      )
    }
  }
  // horizontalAlignment, when set, overrides the title style's alignment; with neither set, the
  // title aligns to CenterStart.
  val primaryText: @Composable BoxScope.() -> Unit = {
    if (primarySideAccessory != null) {
      Row(
        modifier = Modifier
          .align(
            horizontalAlignment
              ?: style.elementsStyle.titleTextStyle
                .textAlign.toAlignment(orElse = Alignment.CenterStart)
          ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // weight(1f, fill = false) lets a long title shrink and wrap rather than push the side
        // accessory out, without stretching a short title across the row.
        PrimaryLabel(
          maxLinesSettings,
          overflowSettings,
          style,
          visualIndicationState,
          primaryText,
          Modifier
            .marketId(MarketRowId.PrimaryText)
            .weight(1f, fill = false)
        )
        primarySideAccessory.Accessory(enabled, interactionSource, style)
      }
    } else {
      PrimaryLabel(
        maxLinesSettings,
        overflowSettings,
        style,
        visualIndicationState,
        primaryText,
        Modifier
          .marketId(MarketRowId.PrimaryText)
          .align(
            horizontalAlignment
              ?: style.elementsStyle.titleTextStyle
                .textAlign.toAlignment(orElse = Alignment.CenterStart)
          )
      )
    }
  }

  // inlineStatus, when given, is wrapped as an InlineStatus bottom accessory and combined with
  // bottomAccessory through `+`.
  MarketRowScaffold(
    modifier = markedModifier,
    onClick = onClick,
    selected = selected,
    enabled = enabled,
    showDivider = showDivider,
    interactionSource = interactionSource,
    secondaryContent = secondaryText,
    tertiaryContent = tertiaryText,
    sideContent = sideText,
    secondarySideContent = secondarySideText,
    leadingAccessory = leadingAccessory,
    trailingAccessory = trailingAccessory,
    bottomAccessory = inlineStatus?.let { BottomAccessory.InlineStatus(it) } +
      bottomAccessory,
    badgeAccessory = badgeAccessory,
    verticalAlignment = verticalAlignment,
    style = style,
    layoutConfig = layoutConfig,
    primaryContent = primaryText
  )
}
/**
 * Runs in the given BoxScope so the label can use align even though it is built outside the box
 * lambda.
 */
@Composable private fun SideContentLabel(
  sideText: TextValue,
  boxScope: BoxScope,
  style: MarketRowStyle,
  maxLinesSettings: RowProperties.MaxLinesSettings,
  overflowSettings: RowProperties.OverflowSettings,
  visualIndicationState: VisualIndicationState
) = boxScope.run {
  // With no style alignment, the label sits at CenterEnd and its text aligns to End.
  // horizontalAlignment is not consulted here; when an accessory is present, the enclosing Row is
  // aligned with it instead.
  val textAlign = style.elementsStyle.sideTextStyle.textAlign
  MarketLabel(
    text = sideText,
    modifier = Modifier
      .marketId(MarketRowId.SideText)
      .fillMaxWidth()
      .align(
        textAlign.toAlignment(orElse = Alignment.CenterEnd)
      ),
    maxLines = maxLinesSettings.sideTextMaxLines,
    overflow = overflowSettings.sideTextOverflow.toComposeTextOverflow(),
    style = MarketLabelStyle(
      style.elementsStyle.sideTextStyle,
      compatibleWrapperFor(
        style.elementsStyle.sideTextColor.currentColor(
          visualIndicationState
        )
      ),
      textAlign ?: MarketTextAlignment.End
    )
  )
}

/**
 * Shared by both primary text layouts so that max lines, overflow and colour stay the same with or
 * without a side accessory.
 */
@Composable private fun PrimaryLabel(
  maxLinesSettings: RowProperties.MaxLinesSettings,
  overflowSettings: RowProperties.OverflowSettings,
  style: MarketRowStyle,
  visualIndicationState: VisualIndicationState,
  primaryText: TextValue,
  modifier: Modifier = Modifier,
) {
  MarketLabel(
    text = primaryText,
    modifier = modifier,
    maxLines = maxLinesSettings.primaryTextMaxLines,
    overflow = overflowSettings.primaryTextOverflow.toComposeTextOverflow(),
    style = MarketLabelStyle(
      style.elementsStyle.titleTextStyle,
      compatibleWrapperFor(
        style.elementsStyle.titleTextColor.currentColor(
          visualIndicationState
        )
      )
    )
  )
}
