/*
 * Builds four filter buttons: a plain one with a label and optional feedback, an
 * additional-filters one ending in a chevron, an icon-only one, and a string-selection one that
 * wraps the plain button around a popover dropdown. Each button is laid out by FilterButtonLayout,
 * a clickable Row. Its background and content colours follow one VisualIndicationState, which is
 * built from the same remembered interaction source the Row's clickable uses, so press, enabled
 * and selected states reach the background, the texts and the icons alike. Styles are looked up in
 * the stylesheet by FilterButton.Size, MEDIUM by default. The string-selection button keeps its
 * selection in composition state and reports every change to its callback.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.core.MarketAdditionalFiltersButtonId
import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.FilterButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/** The stylesheet's filter button style of [size]. */
fun MarketStylesheet.filterButtonStyle(
  size: FilterButton.Size = FilterButton.Size.MEDIUM,
): MarketFilterButtonStyle = filterButtonStyles[size]

/** The stylesheet's "additional filters" button style of [size]. */
fun MarketStylesheet.additionalFiltersButtonStyle(
  size: FilterButton.Size = FilterButton.Size.MEDIUM,
): MarketAdditionalFiltersButtonStyle = additionalFiltersButtonStyle[size]

/** The stylesheet's icon-only filter button style of [size]. */
fun MarketStylesheet.iconOnlyFilterButtonStyle(
  size: FilterButton.Size = FilterButton.Size.MEDIUM,
): MarketIconOnlyFilterButtonStyle = iconOnlyFilterButtonStyle[size]

/**
 * A filter button: its [label], then the filter's current [feedback] (its selection) if any. A
 * button with feedback shows as selected.
 */
@Composable
fun MarketFilterButton(
  label: TextValue,
  feedback: TextValue?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  filterButtonStyle: MarketFilterButtonStyle = MarketContext.marketStylesheet().filterButtonStyle(),
) {
  // The same remembered source feeds both the indication state and the clickable in
  // FilterButtonLayout, so presses on the row change the colours. remember keeps that source
  // across recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  // The button counts as selected exactly when feedback is non-null, so a filter with a value
  // draws its selected colours.
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isSelected = feedback != null,
  )
  // The content lambda places the label, then the feedback, left to right, spaced by the layout
  // style's contentSpacing.
  FilterButtonLayout(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    backgroundStyle = filterButtonStyle.backgroundStyle,
    layoutStyle = filterButtonStyle.layoutStyle,
  ) {
    FilterButtonText(label, filterButtonStyle.labelTextStyle, filterButtonStyle.labelColors, indicationState)
    if (feedback != null) {
      val feedbackStyle = filterButtonStyle.feedbackStyle
      // The feedback gets its own background only when the style defines one; otherwise it uses a
      // plain Modifier. The padding is chained after the background, so the background covers the
      // padded area.
      val feedbackModifier = feedbackStyle.background
        ?.let { Modifier.background(it, indicationState) } ?: Modifier
      // Only the feedback text passes a modifier; the label keeps the default Modifier.
      FilterButtonText(
        feedback,
        feedbackStyle.textStyle,
        feedbackStyle.textColors,
        indicationState,
        feedbackModifier.padding(feedbackStyle.padding),
      )
    }
  }
}

/**
 * The button that opens the filters that don't fit in a filter group: the count or selection of
 * those filters ([feedback]) if any, then a chevron.
 */
@Composable
fun MarketAdditionalFiltersButton(
  feedback: TextValue?,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  additionalFiltersButtonStyle: MarketAdditionalFiltersButtonStyle =
    MarketContext.marketStylesheet().additionalFiltersButtonStyle(),
) {
  val interactionSource = remember { MutableInteractionSource() }
  // isSelected is not passed here or in the icon-only button, so neither of them draws selected
  // colours.
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
  )
  // marketId tags this row with MarketAdditionalFiltersButtonId; the plain and icon-only buttons
  // are not tagged.
  FilterButtonLayout(
    onClick = onClick,
    modifier = modifier.marketId(MarketAdditionalFiltersButtonId),
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    backgroundStyle = additionalFiltersButtonStyle.backgroundStyle,
    layoutStyle = additionalFiltersButtonStyle.layoutStyle,
  ) {
    // Without feedback the button holds only the chevron.
    if (feedback != null) {
      FilterButtonText(
        feedback,
        additionalFiltersButtonStyle.labelTextStyle,
        additionalFiltersButtonStyle.labelColors,
        indicationState,
      )
    }
    // The chevron's contentDescription is null, so it gives no separate description to screen
    // readers; its tint follows the same indication state as the text.
    MarketIcon(
      iconTints = additionalFiltersButtonStyle.iconColors,
      contentDescription = null,
      indicationState = indicationState,
    ) { MarketIcons.chevronDown() }
  }
}

/** A filter button that shows only an [icon]; [label] is what a screen reader says. */
@Composable
fun MarketIconOnlyFilterButton(
  label: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketIconOnlyFilterButtonStyle = MarketContext.marketStylesheet().iconOnlyFilterButtonStyle(),
  icon: @Composable () -> Painter,
) {
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
  )
  // The icon itself has no description, so the row's semantics carry label as the only description
  // a screen reader gets for this button.
  FilterButtonLayout(
    onClick = onClick,
    modifier = modifier.semantics { contentDescription = label },
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    backgroundStyle = style.backgroundStyle,
    layoutStyle = style.layoutStyle,
  ) {
    MarketIcon(
      iconTints = style.iconColors,
      contentDescription = null,
      indicationState = indicationState,
      painter = icon,
    )
  }
}

/**
 * A filter button over a set of string [options]: a click opens a dropdown of the options
 * (searchable from [searchableOptionsCount] options on); each toggle (or select-all) reports the
 * whole selection to [onSelectionsCompleted]. The button's feedback is [feedbackBuilder] over the
 * selection, or the selected options joined by commas.
 */
@Composable
fun MarketFilterButtonWithStringSelections(
  label: TextValue,
  initialSelections: ImmutableSet<String>,
  options: ImmutableList<String>,
  onSelectionsCompleted: (ImmutableSet<String>) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  variant: SelectField.Variant = SelectField.Variant.MultiSelect,
  searchableOptionsCount: Int = 8,
  rowBuilder: @Composable ((Int, String, Boolean, () -> Unit) -> Unit)? = null,
  feedbackBuilder: ((Collection<String>) -> TextValue)? = null,
  filterButtonStyle: MarketFilterButtonStyle = MarketContext.marketStylesheet().filterButtonStyle(),
) {
  // remember is keyed on initialSelections, so a caller passing a different set resets the local
  // selection. Otherwise local toggles survive recomposition.
  var selections by remember(initialSelections) { mutableStateOf(initialSelections) }
  // Not keyed, so the dropdown stays open or closed across changes to options or
  // initialSelections.
  var showDropdown by remember { mutableStateOf(false) }
  // Remembered so the same closing lambda goes to the popover and the dropdown content on every
  // recomposition.
  val dismissHandler = remember { { showDropdown = false } }
  // Stores and reports in one step, so the caller sees every intermediate selection, not only the
  // one in place at dismissal.
  val update = { newSelections: ImmutableSet<String> ->
    selections = newSelections
    onSelectionsCompleted(newSelections)
  }
  // Outside MultiSelect the dropdown also closes after the update.
  val toggle = { option: String ->
    update(
      when {
        // Any variant other than MultiSelect replaces the selection: with {a}, toggling b gives
        // {b}, and toggling a again keeps {a}, because it is never cleared.
        variant != SelectField.Variant.MultiSelect -> setOf(option).toImmutableSet()
        // In MultiSelect a toggle flips membership: {a, b} toggling a gives {b}, then toggling c
        // gives {b, c}.
        option in selections -> (selections - option).toImmutableSet()
        else -> (selections + option).toImmutableSet()
      }
    )
    if (variant != SelectField.Variant.MultiSelect) dismissHandler()
  }
  // The dropdown matches selections to options by instance, so each option keeps one TextValue.
  val optionValues = remember(options) { options.map { TextValue(it) }.toImmutableList() }
  // The popover shows only while showDropdown and enabled both hold. Disabling hides it but leaves
  // showDropdown set, so it reappears on re-enable unless dismissed. Selections cross to the
  // dropdown by index: with options [x, y, z] and selection {z}, the dropdown gets
  // optionValues[2]. Select-all maps the reported TextValues back to strings the same way.
  val dropdownLink = rememberMarketPopover(showDropdown && enabled, dismissHandler) { paddingValues: PaddingValues ->
    MarketSelectableDropdownContent(
      label = label,
      options = optionValues,
      selections = optionValues.filterIndexed { index, _ -> options[index] in selections }.toImmutableSet(),
      variant = variant,
      paddingValues = paddingValues,
      dismissHandler = dismissHandler,
      onSelectAllClicked = { all ->
        update(options.filterIndexed { index, _ -> optionValues[index] in all }.toImmutableSet())
      },
      searchableOptionsCount = searchableOptionsCount,
    ) { index, _ ->
      val text = options[index]
      // Inside a row the selection is checked by string, against the local selections state.
      val selected = text in selections
      // A custom rowBuilder gets the index, the text, the selected flag and a toggle callback, and
      // must call that callback itself for the row to change the selection.
      if (rowBuilder != null) {
        rowBuilder(index, text, selected) { toggle(text) }
      } else {
        // lastItem is true only for the final option's index.
        Item(
          label = text,
          onClick = { toggle(text) },
          selected = selected,
          variant = variant,
          lastItem = index == options.lastIndex,
        )
      }
    }
  }
  // Recomputed on every recomposition from the local selection, so the button's text tracks each
  // toggle at once.
  val feedback = when {
    // An empty selection gives null feedback, which also draws the button unselected.
    selections.isEmpty() -> null
    // Otherwise the selected strings are joined in the set's iteration order, so {Red, Blue} shows
    // "Red, Blue".
    feedbackBuilder != null -> feedbackBuilder(selections)
    else -> TextValue(selections.joinToString(", "))
  }
  // A click only sets showDropdown; the popover from rememberMarketPopover is tied to this button
  // through anchorMarketPopover with dropdownLink.
  MarketFilterButton(
    label = label,
    feedback = feedback,
    onClick = { showDropdown = true },
    modifier = modifier.anchorMarketPopover(dropdownLink),
    enabled = enabled,
    filterButtonStyle = filterButtonStyle,
  )
}

/** The clickable, background-drawn row that every filter button lays its content in. */
@Composable
private fun FilterButtonLayout(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  interactionSource: MutableInteractionSource,
  indicationState: VisualIndicationState,
  backgroundStyle: RectangleStyle,
  layoutStyle: FilterButtonLayoutStyle,
  content: @Composable () -> Unit,
) {
  // The minimum width scales from the minimum height: a 40dp minHeight with a scalingFactor of 1.5
  // gives a 60dp minimum width.
  val minHeight = layoutStyle.minHeight.toComposeDp()
  // The background is chained before clickable and padding, so it and the touch area cover the
  // whole minimum-size box, padding included. indication is null because pressed feedback comes
  // from the background colours that indicationState drives. spacedBy with CenterHorizontally
  // centres the content when the row is wider than it, for example at its minimum width.
  Row(
    modifier = modifier
      .defaultMinSize(minWidth = minHeight * layoutStyle.minWidth.scalingFactor, minHeight = minHeight)
      .background(backgroundStyle, indicationState)
      .clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Button,
        onClick = onClick,
      )
      .padding(layoutStyle.padding),
    horizontalArrangement = Arrangement.spacedBy(
      layoutStyle.contentSpacing.toComposeDp(),
      Alignment.CenterHorizontally,
    ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    content()
  }
}

/**
 * Draws one line of button text. Its colour is resolved once from colors at the current indication
 * state and wrapped as a normal-only MarketStateColors, so the label shows exactly that resolved
 * colour.
 */
@Composable
private fun FilterButtonText(
  text: TextValue,
  textStyle: MarketTextStyle,
  colors: MarketStateColors,
  indicationState: VisualIndicationState,
  modifier: Modifier = Modifier,
) {
  // maxLines is fixed at 1 for both the label and the feedback, whatever their length.
  MarketLabel(
    text = text,
    modifier = modifier,
    maxLines = 1,
    style = MarketLabelStyle(
      textStyle = textStyle,
      textColor = MarketStateColors { normal(colors.currentColor(indicationState)) },
    ),
  )
}
