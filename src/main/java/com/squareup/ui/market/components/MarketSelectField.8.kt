package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketSelectFieldId
import com.squareup.ui.market.components.core.MarketTextFieldDecorationBoxId
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.textStyle

/**
 * Labelled dropdown-style field showing the current selection, an expand icon, an optional
 * tooltip and an error state.
 */
@Composable public fun MarketSelectField(
  /**
   * Text label presented to the user.
   *
   * @throws IllegalArgumentException if [label] is empty
   */
  label: String,
  /**
   * Current value to display to the user. If empty then [label] will be displayed.
   */
  selection: String,
  /**
   * Callback for when this field is clicked.
   */
  onClick: () -> Unit,
  /** [Modifier] to apply to this field or outer box. */
  modifier: Modifier = Modifier,
  /** Chooses between click or expanded state. */
  showDropdown: Boolean = false,
  /** Disables call to onClick callback */
  enabled: Boolean = true,
  /** Manually selects error state. */
  error: Boolean = false,
  /**
   * [MutableInteractionSource] representing the stream of [Interaction]s for the [MarketSelectField]
   * field. You can create and pass in your own remembered [MutableInteractionSource] if you want to
   * read the [MutableInteractionSource] and customize the field appearance.
   */
  interactionSource: MutableInteractionSource = remember() { MutableInteractionSource() },
  style: MarketSelectFieldStyle = marketStylesheet(MarketContext).selectFieldStyle(),
  /** Includes functions to customize a leading accessory inside this component. */
  leadingAccessory: (@Composable () -> Unit)? = null,
  /**
   * Tooltip icon and content that will display in the SelectField for informing the user about
   * actions or error messages.
   */
  tooltip: MarketSelectFieldTooltip? = null,
): Unit {
  // Checked on every recomposition, so an empty label throws during composition.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  // Focus and press come from the same interactionSource passed to focusable and clickable below.
  // This is why clickable's own indication is null and the visuals come from this state.
  val indicationState = rememberVisualIndicationState(interactionSource, enabled, error = error)
  // isFloatingLabel tells us the case when label has to be floated on top
  val isFloatingLabel = selection.isNotEmpty() || indicationState.isFocused || showDropdown
  // An error text from an enclosing field container also puts this field in error, even when error
  // is false.
  val validationError = LocalMarketFieldContainerErrorText.current
  val isError = error || validationError != null
  // The container's text becomes the accessibility error description, falling back to a generic
  // invalid-input string.
  val errorStateDescription = validationError
    ?: stringResource(R.string.error_state_invalid_input)
  // Null when no tooltip is given, so the click handler and the trailing row both skip tooltip
  // handling.
  val tooltipState = tooltip?.let { rememberMarketTooltipState(false) }
  MarketTextFieldDecorationBox(
    label = label,
    isFloatingLabel = isFloatingLabel,
    indicationState = indicationState,
    style = style.fieldStyle,
    modifier = modifier
      .fillMaxWidth()
      .focusable(interactionSource = interactionSource)
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = remember(tooltipState, onClick) {
          {
            // Hide the tooltip before running the click, so it is not left open over the dropdown.
            // The lambda is re-remembered when the tooltip state or onClick changes.
            tooltipState?.visible = false
            onClick()
          }
        }
      )
      .semantics {
        // Error semantics are added only in error state, so accessibility services announce
        // nothing otherwise.
        if (isError) error(errorStateDescription)
      }
      .marketId(MarketSelectFieldId),
    inputField = {
      Modifier
        .marketId(MarketTextFieldDecorationBoxId.SelectionId)
        .let { modifier -> BasicText(text = selection, modifier = modifier, style = style.fieldStyle.textStyle(indicationState)) }
    },
    leadingAccessory = leadingAccessory,
    trailingAccessory = {
      Row(verticalAlignment = Alignment.CenterVertically) {
        if (tooltip != null && tooltipState != null) {
          tooltip.Content(tooltipState, interactionSource, enabled, style)
          // The spacer exists only with a tooltip, keeping it apart from the chevron.
          Spacer(Modifier.width(style.tooltipEndSpacing.toComposeDp()))
        }
        MarketIcon(style.expandIconStyle.colors, null, indicationState = indicationState) {
          // Chevron points up while the dropdown is shown
          painterResource(
            if (showDropdown) R.drawable.ic_chevron_up_icon else R.drawable.ic_chevron_down_icon
          )
        }
      }
    }
  )
}
