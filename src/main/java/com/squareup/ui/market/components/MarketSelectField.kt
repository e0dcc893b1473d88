package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.error as semanticsError
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketSelectFieldId
import com.squareup.ui.market.components.core.MarketTextFieldDecorationBoxId
import com.squareup.ui.market.components.internal.MarketLabellessTextFieldDecorationBox
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet

// Select field that lets several options be chosen at once; the field shows the single
// selection, or a count once more than one option is selected.
@Composable
fun MarketMultiSelectField(
  label: String,
  selections: ImmutableSet<String>,
  options: ImmutableList<String>,
  onOptionsSelected: (Set<String>) -> Unit,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: @Composable (
    index: Int,
    option: String,
    isSelected: Boolean,
    onClick: () -> Unit,
  ) -> Unit,
) {
  // Throws IllegalArgumentException during composition. The label is also reused as the dropdown
  // header.
  require(label.isNotEmpty()) {
    "Label shouldn't be empty."
  }
  val selected = when {
    // With two or more selections the field shows a formatted count rather than names. For
    // example, three selections fill the string resource with 3. One selection shows that option
    // itself, and none shows an empty string.
    selections.size > 1 -> stringResource(
      R.string.market_select_field_multi_selected,
      selections.size,
    )
    else -> selections.firstOrNull().orEmpty()
  }

  MarketSelectField(
    label = label,
    selection = selected,
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    style = style,
    leadingAccessory = leadingAccessory,
    tooltip = tooltip,
    dropdownContent = { paddingValues, dismissHandler ->
      MarketDropdownContent(
        label = TextValue(label),
        options = options,
        selections = selections,
        variant = SelectField.Variant.MultiSelect,
        dismissHandler = dismissHandler,
        paddingValues = paddingValues,
        disabledOptions = disabledOptions,
        onSelectAllClicked = remember(onOptionsSelected) {
          { newSelections: Set<String> ->
            onOptionsSelected(newSelections)
          }
        },
        rowBuilder = { index: Int, option: String ->
          val isSelected = option in selections
          rowContent(index, option, isSelected) {
            // Toggle the option in the current selections.
            val newSelections = if (option in selections) selections - option
            else selections + option
            // The toggle is computed from the selections passed in, and nothing here stores the
            // result. The caller must pass the new set back as selections, or the row and field
            // text stay unchanged. Tapping {"a","b"} on "b" reports {"a"}.
            onOptionsSelected(newSelections)
          }
        },
      )
    },
  )
}
// Select field over plain string options: each option is rendered as a dropdown item,
// marked selected when it equals the current selection.
@Composable
public fun MarketSelectField(
    label: String,
    selection: String,
    options: ImmutableList<String>,
    onOptionSelect: (option: String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    error: Boolean = false,
    variant: SelectField.Variant = SelectField.Variant.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
    leadingAccessory: (@Composable () -> Unit)? = null,
    tooltip: MarketSelectFieldTooltip? = null
) {
    // An empty label throws IllegalArgumentException during composition instead of drawing a field
    // with no label.
    require(label.isNotEmpty()) { "Label shouldn't be empty." }

    // Selection matches by string equality, so duplicate options equal to the selection are all
    // marked selected, and a selection missing from the options marks none. Only the final option
    // gets last: with three options, index 2 does. With no options lastIndex is -1, so nothing is
    // last.
    MarketSelectField(
        label = label,
        selection = selection,
        options = options,
        onOptionSelect = onOptionSelect,
        modifier = modifier,
        enabled = enabled,
        error = error,
        variant = variant,
        interactionSource = interactionSource,
        leadingAccessory = leadingAccessory,
        tooltip = tooltip,
        style = style,
        rowContent = { index, option, callback ->
            MarketDropdownMenuScope.Item(
                label = option,
                onClick = callback,
                selected = option == selection,
                variant = variant,
                lastItem = index == options.lastIndex
            )
        },
    )
}
/**
 * Market Select Field is an input field that allows to user pick one of available option.
 *
 * @param label represents the text that will be placed inside the select field. Must not be empty.
 * @param selection currently selected option. Selection must be one of the [options]
 * @param options list of options which the user can choose from.
 * @param onSelect is called when an option is selected.
 * @param modifier to be applied to the select button.
 * @param enabled whether select button is enabled (eg. clicks can be performed)
 * @param error whether select button area display an error.
 * @param variant select field variant, passed on to the dropdown content.
 * @param interactionSource which allows to pass a [MutableInteractionSource] for select field.
 * @param leadingAccessory is the leading accessory of the select field.
 * @param tooltip optional tooltip information thats going to be displayed on a select field.
 * @param style is a Select Field style which allows to customise Select Field component.
 * @param rowContent defines dropdown list option in the dropdown menu,
 * providing [position], current [option] and [onCloseRequest] that allows to close dropdown menu.
 */
@Composable
@ExperimentalMarketApi
public fun MarketSelectField(
  label: String,
  selection: String,
  options: ImmutableList<String>,
  onSelect: (position: Int, option: String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: @Composable (
    position: Int,
    option: String,
    onCloseRequest: () -> Unit,
  ) -> Unit,
) {
  // Empty labels fail fast with IllegalArgumentException during composition. The same label is
  // also passed to the dropdown content as its title.
  require(label.isNotEmpty()) {
    "Label shouldn't be empty."
  }

  // This delegates to the content-based overload. The single selection is wrapped in a one-element
  // set for the dropdown, and it is not checked against options here, so a value missing from the
  // list simply marks no row.
  MarketSelectField(
    label = label,
    selection = selection,
    dropdownContent = { innerPadding, onCloseRequest ->
      MarketDropdownContent(
        TextValue(label),
        options,
        persistentSetOf(selection),
        variant,
        onCloseRequest,
        innerPadding
      ) { position, option ->
        // Closing a row reports the selection before dismissing the dropdown.
        rowContent(position, option) {
          // onSelect fires only when a row invokes the close callback it was handed, so a row that
          // never calls it can be shown but can never report a selection. The dropdown's third row
          // argument is ignored.
          onSelect(position, option)
          onCloseRequest()
        }
      }
    },
    modifier = modifier,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    style = style,
    tooltip = tooltip,
    leadingAccessory = leadingAccessory
  )
}
/**
 * Overload for callers that only need the selected option string, not its index.
 */
@Composable
public fun MarketSelectField(
  label: String,
  selection: String,
  options: ImmutableList<String>,
  onOptionSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: (@Composable (Int, String, () -> Unit) -> Unit),
) {
  // Runs on every recomposition and throws IllegalArgumentException for an empty label, so callers
  // must always pass non-empty text.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  // The remember keyed on onOptionSelect keeps the adapter lambda the same instance across
  // recompositions until the caller passes a different callback.
  MarketSelectField(
    label = label,
    selection = selection,
    options = options,
    // Adapts the option-only callback to the indexed overload, ignoring the index.
    onSelect = remember(onOptionSelect) { { _: Int, option: String -> onOptionSelect(option) } },
    modifier = modifier,
    enabled = enabled,
    error = error,
    variant = variant,
    interactionSource = interactionSource,
    leadingAccessory = leadingAccessory,
    tooltip = tooltip,
    style = style,
    rowContent = rowContent,
  )
}
// Builds a market select field with its dropdown of options and reports selection changes as a list.
@Composable
fun MarketSelectField(
  label: String,
  selections: ImmutableList<String>,
  options: ImmutableList<String>,
  onOptionSelectionsChanged: (List<String>) -> Unit,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableList<String> = persistentListOf(),
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant? = SelectField.Variant.MultiSelect,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null,
) {
  // An empty label throws IllegalArgumentException during composition.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  // Duplicate selections collapse here, so ["A", "A", "B"] becomes {"A", "B"}, and the callback
  // never reports a repeated value.
  val immutableSelections: ImmutableSet<String> = selections.toImmutableSet()
  val immutableDisabledOptions: ImmutableSet<String> = disabledOptions.toImmutableSet()
  // Keyed on the callback so the wrapper keeps the same identity across recompositions until a new
  // callback is passed. The list order follows the set's iteration order.
  val onSelectionsChanged = remember(onOptionSelectionsChanged) {
    { selections: Set<String> -> onOptionSelectionsChanged(selections.toList()) }
  }
  // Each item is marked last only when its index equals options.lastIndex, and disabled when it
  // appears in disabledOptions.
  MarketMultiSelectField(
    label = label,
    selections = immutableSelections,
    options = options,
    onOptionsSelected = onSelectionsChanged,
    modifier = modifier,
    disabledOptions = immutableDisabledOptions,
    enabled = enabled,
    error = error,
    interactionSource = interactionSource,
    leadingAccessory = leadingAccessory,
    tooltip = tooltip,
    style = style,
  ) { index, option, selected, onClick ->
    MarketDropdownMenuScope.Item(
      label = option,
      onClick = onClick,
      enabled = option !in disabledOptions,
      selected = selected,
      variant = variant ?: SelectField.Variant.Default,
      lastItem = index == options.lastIndex,
    )
  }
}
// Renders the dropdown's content without a label. Multi-select variants get a
// header holding a "done" button that dismisses the dropdown.
@Composable
fun LabellessDropdownContent(
  options: ImmutableList<String>,
  selections: ImmutableSet<String>,
  variant: SelectField.Variant,
  dismissHandler: () -> Unit,
  paddingValues: PaddingValues,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  onSelectAllClicked: ((Set<String>) -> Unit)? = null,
  style: MarketSelectFieldStyle.DropdownStyle =
    MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
  rowBuilder: @Composable MarketDropdownMenuScope.(Int, String) -> Unit
) {
  // Options, selections and disabledOptions are forwarded unchanged. Only the header is decided
  // here.
  MarketDropdownContent(
    options,
    selections,
    if (variant == SelectField.Variant.MultiSelect) {
      {
        // Header padding comes from the same dropdown style forwarded below, so overriding style
        // also moves the button.
        Box(Modifier.padding(style.headerPadding)) {
          // Tapping "done" only invokes dismissHandler. The button itself changes no selections.
          MarketButton(
            text = stringResource(R.string.market_dropdown_done),
            onClick = dismissHandler,
            modifier = Modifier.align(Alignment.CenterEnd)
          )
        }
      }
    } else {
      // Only MultiSelect gets a header. Every other variant passes null here, so this function
      // adds no done button for them.
      null
    },
    variant,
    paddingValues,
    modifier,
    disabledOptions,
    onSelectAllClicked,
    style = style,
    rowBuilder = rowBuilder
  )
}
/**
 * Market Select Field.
 *
 * @param label is the label on top of the field.
 * @param selection the currently selected option.
 * @param dropdownContent is the body of the dropdown menu. It is responsibility of the user to
 * supply a proper dropdown menu with its items, while closing it with the given dismiss handler
 * when one of its items is selected.
 * @param modifier will be applied to the component
 * @param enabled if true, the field is interactable
 * @param error if true, adds error styling
 * @param interactionSource can be injected for tests or components
 * @param style the [MarketSelectFieldStyle] that will be used to style this field
 * @param leadingAccessory content that will be placed before the [label]
 * @param tooltip optional tooltip of the field
 */
@Composable fun MarketSelectField(
  label: String,
  selection: String,
  dropdownContent: @Composable (PaddingValues, () -> Unit) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  leadingAccessory: (@Composable () -> Unit)? = null,
  tooltip: MarketSelectFieldTooltip? = null
) {
  // Throws IllegalArgumentException during composition on an empty label.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  var showDropdown by remember { mutableStateOf(false) }
  // Remembered so the same lambda reaches both the popover and dropdownContent on every
  // recomposition. Items must call it to close the menu.
  val dismissHandler = remember { { showDropdown = false } }
  // The popover shows only while both flags hold. Disabling the field hides it but leaves
  // showDropdown true, so re-enabling passes true again without a new tap.
  val dropdownLink =
    rememberMarketPopover(showDropdown && enabled, dismissHandler) { paddings ->
      dropdownContent(paddings, dismissHandler)
    }
  // The anchor is appended after the caller's modifier, so the popover is positioned against the
  // field itself.
  val centerSelectFieldWrapper =
    modifier
      .anchorMarketPopover(dropdownLink)

  // Opening only sets the flag.
  val openHandler = remember { { showDropdown = true } }

  // The dropdown itself lives in the popover; this draws the field that opens it.
  MarketSelectField(
    label,
    selection,
    openHandler,
    centerSelectFieldWrapper,
    showDropdown,
    enabled,
    error,
    interactionSource,
    style,
    leadingAccessory,
    tooltip
  )
}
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
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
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
  val indicationState = rememberVisualIndicationState(interactionSource, enabled, isError = error)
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
    isLabelFloating = isFloatingLabel,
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
            tooltipState?.isVisible = false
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
    content = {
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
@Composable
public fun MarketLabellessSelectField(
  selection: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  showDropdown: Boolean = false,
  enabled: Boolean = true,
  error: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet()
    .selectFieldStyle(),
) {
  val indicationState =
    rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled,
      isError = error,
    )

  // Resolved outside remember because stringResource is composable. Used as a key, it refreshes
  // the description when resources change, such as locale.
  val conciseDescription = stringResource(R.string.error_state_invalid_input)
  val fieldStyle: MarketFieldStyle = style.fieldStyle
  // Ripple is off here because press, focus and error visuals come from indicationState. It reads
  // the same interactionSource, so the whole field reacts to clicks.
  val fieldModifier = modifier
    .fillMaxWidth()
    .clickable(
      indication = null,
      interactionSource = interactionSource,
      enabled = enabled,
      onClick = onClick
    )
    // When error is presented, we put a `Error` semantics property so that TalkBack users
    // know what value is invalid.
    .semantics(
      mergeDescendants = false,
      properties = remember<SemanticsPropertyReceiver.() -> Unit>(error, conciseDescription) {
        {
          if (error) {
            semanticsError(conciseDescription)
          }
        }
      }
    )

  MarketLabellessTextFieldDecorationBox(
    modifier = fieldModifier,
    indicationState = indicationState,
    style = fieldStyle,
    leadingAccessory = {
      MarketIcon(
        iconTints = style.expandIconStyle.colors,
        contentDescription = null,
        indicationState = indicationState,
        painter = {
          painterResource(
            if (showDropdown) R.drawable.ic_chevron_up_icon else R.drawable.ic_chevron_down_icon
          )
        },
      )
    },
    content = {
      Box(modifier = Modifier
        .weight(1f)
        .fillMaxHeight()
        .padding(
          top = fieldStyle.layout.topContentPadding.toComposeDp(),
          bottom = fieldStyle.layout.bottomContentPadding.toComposeDp(),
        ),
        contentAlignment = Alignment.TopStart) {
        // The label's own CenterStart alignment overrides the box's TopStart for this child.
        MarketLabel(
          text = selection,
          style = MarketLabelStyle(
            textStyle = fieldStyle.textStyle,
            textColor = fieldStyle.textStateColors,
            textAlignment = fieldStyle.textStyle.textAlign ?: MarketTextAlignment.Start,
          ),
          modifier = Modifier.align(Alignment.CenterStart),
          maxLines = style.maxLines,
          overflow = if (style.maxLines > 1) {
            TextOverflow.Clip
          } else {
            TextOverflow.Ellipsis
          },
        )
      }
    },
  )
}
// A select field without a label, which opens a popover dropdown on tap and
// passes the chosen option back to the caller.
@Composable
public fun MarketLabellessSelectField(
  selection: String,
  options: ImmutableList<String>,
  onOptionSelect: (String) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  error: Boolean = false,
  variant: SelectField.Variant = SelectField.Variant.Default,
  style: MarketSelectFieldStyle = MarketContext.marketStylesheet().selectFieldStyle(),
  rowContent: @Composable (index: Int, option: String, onClick: () -> Unit) -> Unit,
) {
  // This flag is not cleared when the field is disabled, so a dropdown left open reappears once
  // the field is enabled again.
  var showDropdown by remember { mutableStateOf(false) }
  // Remembered so the popover and every row share one dismiss lambda across recompositions.
  val dismissHandler: () -> Unit = remember { { showDropdown = false } }

  // The popover is only shown while the field is enabled.
  val dropdownLink = rememberMarketPopover(showDropdown && enabled, dismissHandler) { paddingValues ->
    LabellessDropdownContent(
      options,
      persistentSetOf(selection),
      variant,
      dismissHandler,
      paddingValues,
    ) { index, option ->
      rowContent(index, option) {
        // A row tap reports the option to the caller first, then closes the popover, so the caller
        // sees the choice before the dropdown state resets.
        onOptionSelect(option)
        dismissHandler()
      }
    }
  }

  // Tapping only sets the flag; the popover still needs the field enabled.
  MarketLabellessSelectField(
    selection,
    remember { { showDropdown = true } },
    modifier.anchorMarketPopover(dropdownLink),
    showDropdown,
    enabled,
    error,
    style = style,
  )
}

public fun MarketStylesheet.selectFieldStyle(): MarketSelectFieldStyle {
  return fieldStyles.selectFieldStyle
}
/**
 * Preview functions take no parameters so the Compose tooling can call them directly and render
 * them in the IDE.
 */
@Preview
@Composable fun MarketSelectFieldWithOptionsListPreview() = MarketPreviewWrapper(previewColorModeBox()) {
}

@Preview
@Composable fun MarketSelectFieldWithDropdownContentLambdaPreview() = MarketPreviewWrapper(previewColorModeBox()) {
}


@Preview
@Composable fun MarketSelectFieldEmptyPreview() = MarketPreviewWrapper(previewColorModeBox()) {
}

@Preview
@Composable fun MarketSelectFieldDisabledPreview() = MarketPreviewWrapper(previewColorModeBox()) {
}
