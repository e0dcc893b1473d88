/*
 * Draws a selectable choice button: a primary label, plus an optional side label and leading icon,
 * that toggles a selected flag when tapped. The public composable builds one visual indication
 * state from the interaction source, the enabled flag and the selected flag. It hands that state
 * to the private container, which draws the background, handles toggling and enforces minimum
 * sizes, and to the content composable, which colors the text and icon and picks a row layout.
 * Styles come from a stylesheet size preset whose placement strategy can be overridden. Previews
 * render each preset in disabled and enabled, selected and unselected states.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketChoiceButtonId
import com.squareup.ui.market.core.components.defaults.ChoiceButtonDefaults
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonPlacementStrategy
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.layout.heightToMinWidth
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.core.theme.styles.getLineHeightOrFontSize
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

/**
 * Market Choice Button is a control component, which can display 2 text elements:
 * primary and secondary text. It may also contain additional image icon.
 *
 * @param text Primary text to display
 * @param selected true if button is checked
 * @param onSelectedChange on button selected state change listener
 * @param modifier modifier to add on button level
 * @param enabled define if button is enabled or not
 * @param interactionSource define interaction source for the button
 * @param style style to apply to the button
 * @param sideText secondary side text (optional)
 * @param leadingIcon leading icon for button (optional)
 */

@Composable
public fun MarketChoiceButton(
  text: String,
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  sideText: String? = null,
  enabled: Boolean = true,
  leadingIcon: IconData? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketChoiceButtonStyle = MarketContext.stylesheet<MarketStylesheet>().choiceButtonStyle()
) {
  // One state object is shared by the container background and the content colors, so the fill,
  // the text and the icon always show the same pressed, selected and enabled state.
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isSelected = selected
  )

  // propagateMinSize is true only when side text is present, and it is forwarded as the last
  // argument of heightToMinWidth.
  MarketChoiceButton(
    propagateMinSize = sideText != null,
    selected = selected,
    onSelectedChange = onSelectedChange,
    modifier = modifier,
    enabled = enabled,
    interactionSource = interactionSource,
    indicationState = indicationState,
    style = style,
  ) {
    MarketChoiceButtonContent(
      text = text,
      sideText = sideText,
      indicationState = indicationState,
      leadingIcon = leadingIcon,
      style = style
    )
  }
}

/**
 * Market Choice Button container: applies the background, toggle behavior and
 * minimum size of the button around [content].
 */

@Composable
private fun MarketChoiceButton(
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  propagateMinSize: Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isSelected = selected
  ),
  style: MarketChoiceButtonStyle = MarketContext.marketStylesheet().choiceButtonStyle(),
  content: @Composable () -> Unit
) {
  // With no background in the style, a plain Modifier is used, so nothing is drawn and the
  // background test tag is absent; tests can use the tag's presence to tell whether a background
  // was applied.
  val backgroundModifier = style.background?.let { background ->
    Modifier
      .background(background, indicationState)
      .testTag(CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG)
  } ?: Modifier

  // One line of primary text is the style's line height, or its font size when no line height is
  // set, rounded to pixels.
  val lineContent = style.textStyle.getLineHeightOrFontSize().roundToComposePx()
  // Padding is doubled to cover both sides; for example, 12px horizontal padding gives 24px.
  val horizontalPadding = style.layoutStyle.horizontalPadding.roundToComposePx() * 2
  val verticalPadding = style.layoutStyle.verticalPadding.roundToComposePx() * 2
  // With a 20px line and 8px vertical padding per side, this is 20 + 16 = 36px, the height of a
  // one-line button.
  val singleLineHeight = lineContent + verticalPadding

  // Modifiers apply in chain order: the id, then the minimum height, the background, the toggle
  // and the width rule. propagateMinConstraints passes the Box's minimum size to the content, so a
  // caller's minimum width or height is filled by the content. The toggle passes a null indication
  // because pressed and selected visuals come from indicationState through the background. The
  // remembered lambda is keyed on singleLineHeight and style, so it is rebuilt only when those
  // change. It ignores its Int argument and always derives the minimum width from the one-line
  // height.
  Box(
    modifier = modifier
      .marketId(MarketChoiceButtonId)
      .defaultMinSize(minHeight = style.layoutStyle.minimumHeight.toComposeDp())
      .then(backgroundModifier)
      .toggleable(
        value = selected,
        enabled = indicationState.isEnabled,
        interactionSource = interactionSource,
        indication = null,
        role = Role.Button,
        onValueChange = onSelectedChange
      )
      // Min width is derived from the single line height of the button.
      .heightToMinWidth(
        horizontalPadding,
        verticalPadding,
        remember(singleLineHeight, style) {
          { _: Int -> style.computeMinWidthFrom(singleLineHeight) }
        },
        false,
        propagateMinSize
      ),
    propagateMinConstraints = true,
    content = { content() }
  )
}

/**
 * Picks one of three layouts: the label alone, a centered FIT row, or a row whose icon and primary
 * label sit in a group that can shrink to leave room for the side text.
 */
@Composable private fun MarketChoiceButtonContent(
  text: String,
  sideText: String?,
  indicationState: VisualIndicationState,
  leadingIcon: IconData?,
  style: MarketChoiceButtonStyle
) {
  @Composable
  fun MainText(modifier: Modifier = Modifier) {
    // The primary text is centered only when it is limited to one line and the strategy is FIT.
    // Otherwise the style's own textAlign is used, or Start when it has none. This copy replaces
    // the Center default that labelStyle would otherwise give.
    val textAlignment =
      if (style.primaryTextMaxLines == 1 &&
        style.layoutStyle.placementStrategy == MarketChoiceButtonPlacementStrategy.FIT
      ) {
        MarketTextAlignment.Center
      } else {
        style.textStyle.textAlign ?: MarketTextAlignment.Start
      }

    MarketLabel(
      text = text,
      style = style
        .labelStyle(indicationState)
        .copy(textAlignment = textAlignment),
      modifier = modifier.testTag(CHOICE_BUTTON_TEXT_MODIFIER_TEST_TAG),
      maxLines = style.primaryTextMaxLines,
      overflow = TextOverflow.Ellipsis
    )
  }

  // With neither side text nor an icon, no Row is needed and the label is the button's only child.
  if (sideText == null && leadingIcon == null) {
    MainText()
  } else if (style.layoutStyle.placementStrategy == MarketChoiceButtonPlacementStrategy.FIT &&
    style.primaryTextMaxLines == 1
  ) {
    // FIT with single-line primary text: icon, text and side text are centered together.
    Row(
      horizontalArrangement = Arrangement.spacedBy(
        style.layoutStyle.contentSpacing.toComposeDp(),
        Alignment.CenterHorizontally
      ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // In this branch, spacedBy adds the gap between the icon, the text and the side text, so no
      // Spacer is needed.
      leadingIcon?.let {
        MarketIcon(
          iconTints = style.textStateColors,
          contentDescription = it.contentDescription,
          modifier = Modifier
            .align(Alignment.CenterVertically)
            .testTag(CHOICE_BUTTON_LEADING_ICON_TEST_TAG),
          indicationState = indicationState,
          painter = { it.painter() }
        )
      }

      MainText()

      sideText?.let {
        MarketLabel(
          text = sideText,
          modifier = Modifier.testTag(CHOICE_BUTTON_SIDE_TEXT_MODIFIER_TEST_TAG),
          style = style.sideTextStyle(indicationState)
        )
      }
    }
  } else {
    // Reached when the strategy is FILL, or when the strategy is FIT but the primary text may span
    // more than one line.
    Row(
      horizontalArrangement = when (style.layoutStyle.placementStrategy) {
        // FIT keeps the group and the side text together in the middle of the row.
        MarketChoiceButtonPlacementStrategy.FIT -> Arrangement.Center
        // FILL pushes the icon and text group to the start and the side text to the end.
        MarketChoiceButtonPlacementStrategy.FILL -> Arrangement.SpaceBetween
      },
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f, fill = false) lets this group shrink so the side text keeps its room, without
      // stretching the group to the leftover width.
      Row(
        modifier = Modifier.weight(1f, fill = false),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        leadingIcon?.let {
          MarketIcon(
            iconTints = style.textStateColors,
            contentDescription = it.contentDescription,
            modifier = Modifier
              .align(Alignment.CenterVertically)
              .testTag(CHOICE_BUTTON_LEADING_ICON_TEST_TAG),
            indicationState = indicationState,
            painter = { it.painter() }
          )
          // The inner row uses Start with no spacing, so the gap after the icon must be an
          // explicit Spacer.
          Spacer(modifier = Modifier.width(style.layoutStyle.contentSpacing.toComposeDp()))
        }

        MainText()
      }

      sideText?.let {
        // The gap before the side text is added only when side text exists, so a button with only
        // an icon ends right after its text.
        Spacer(modifier = Modifier.width(style.layoutStyle.contentSpacing.toComposeDp()))
        MarketLabel(
          text = sideText,
          modifier = Modifier.testTag(CHOICE_BUTTON_SIDE_TEXT_MODIFIER_TEST_TAG),
          style = style.sideTextStyle(indicationState)
        )
      }
    }
  }
}

/**
 * Generate [MarketChoiceButtonStyle] from global [MarketStylesheet] instance.
 */
public fun MarketStylesheet.choiceButtonStyle(
  size: ChoiceButton.Size = ChoiceButtonDefaults.size,
  placementStrategy: MarketChoiceButtonPlacementStrategy = MarketChoiceButtonPlacementStrategy.FIT,
): MarketChoiceButtonStyle = choiceButtonStyles[size].run {
  // Looks up the preset for the given size, then copies it with only the placement strategy
  // replaced; every other field keeps the preset's value. The default strategy is FIT.
  copy(
    layoutStyle = layoutStyle.copy(
      placementStrategy = placementStrategy
    )
  )
}

/**
 * The primary label uses the text style and state colors. Its alignment falls back to Center when
 * the style has no textAlign.
 */
private fun MarketChoiceButtonStyle.labelStyle(indicationState: VisualIndicationState) =
  labelStyle(
    indicationState = indicationState,
    textStyle = textStyle,
    textStateColors = textStateColors,
    textTransform = textTransform,
    textAlignment = textStyle.textAlign ?: MarketTextAlignment.Center
  )

/**
 * The side label has its own text style but reuses the primary state colors and text transform, so
 * both labels change color on the same states.
 */
private fun MarketChoiceButtonStyle.sideTextStyle(indicationState: VisualIndicationState) =
  labelStyle(
    indicationState = indicationState,
    textStyle = sideTextStyle,
    textStateColors = textStateColors,
    textTransform = textTransform
  )

/**
 * Stacks a column without side text above a column with side text, for checking a single width.
 */
@Composable
private fun OneColumnPreview(
  modifier: Modifier = Modifier,
  style: (@Composable () -> MarketChoiceButtonStyle)
) {
  // The style lambda is composable, so it is called inside the wrapper, where the stylesheet is
  // available.
  MarketPreviewWrapper(previewColorModeBox()) {
    Column(
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start
    ) {
      // Single column - no side content:
      PreviewColumn(sideText = null, style = style(), modifier = modifier)

      // Single column - with side content:
      PreviewColumn(sideText = "$1", style = style(), modifier = modifier)
    }
  }
}

/**
 * Places the two variant columns side by side, so the layouts with and without side text can be
 * compared at the same height.
 */
@Composable
private fun TwoColumnsPreview(
  modifier: Modifier = Modifier,
  style: (@Composable () -> MarketChoiceButtonStyle)
) {
  MarketPreviewWrapper(previewColorModeBox()) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.Top
    ) {
      // Column 1 - no side content:
      PreviewColumn(sideText = null, style = style(), modifier = modifier)

      // Column 2 - with side content:
      PreviewColumn(sideText = "$1", style = style(), modifier = modifier)
    }
  }
}

@Composable
private fun PreviewColumn(
  sideText: String?,
  style: MarketChoiceButtonStyle,
  modifier: Modifier = Modifier
) {
  // Four buttons cover disabled and enabled, each unselected and selected. onSelectedChange does
  // nothing, so tapping never changes the shown state.
  Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
    content = {
      // Disabled choice buttons:
      MarketChoiceButton(
        text = "Choice",
        sideText = sideText,
        selected = false,
        onSelectedChange = { },
        enabled = false,
        style = style,
        modifier = modifier
      )
      MarketChoiceButton(
        text = "Choice",
        sideText = sideText,
        selected = true,
        onSelectedChange = { },
        enabled = false,
        style = style,
        modifier = modifier
      )

      // Interactive choice buttons:
      MarketChoiceButton(
        text = "Choice",
        sideText = sideText,
        selected = false,
        onSelectedChange = { },
        enabled = true,
        style = style,
        modifier = modifier
      )
      MarketChoiceButton(
        text = "Choice",
        sideText = sideText,
        selected = true,
        onSelectedChange = { },
        enabled = true,
        style = style,
        modifier = modifier
      )
    }
  )
}

/**
 * Shows the SMALL preset with the default FIT strategy.
 */
@Composable
fun SmallPreview() {
  TwoColumnsPreview {
    MarketContext.marketStylesheet().choiceButtonStyle(size = ChoiceButton.Size.SMALL)
  }
}

/**
 * Shows the MEDIUM preset with the default FIT strategy.
 */
@Composable
fun MediumPreview() {
  TwoColumnsPreview {
    MarketContext.marketStylesheet().choiceButtonStyle(size = ChoiceButton.Size.MEDIUM)
  }
}

/**
 * Shows the LARGE preset with the default FIT strategy.
 */
@Composable
fun LargePreview() {
  TwoColumnsPreview {
    MarketContext.marketStylesheet().choiceButtonStyle(size = ChoiceButton.Size.LARGE)
  }
}

/**
 * Uses the default size with FILL, where side text is pushed to the row's end.
 */
@Composable
fun CustomStylePreview() {
  OneColumnPreview {
    MarketContext.marketStylesheet().choiceButtonStyle(
      placementStrategy = MarketChoiceButtonPlacementStrategy.FILL
    )
  }
}

/**
 * Requires at least 300 by 100 dp, which the container passes to its content through
 * propagateMinConstraints.
 */
@Composable
fun MinSizePreview() {
  OneColumnPreview(
    modifier = Modifier.sizeIn(minWidth = 300.dp, minHeight = 100.dp)
  ) {
    MarketContext.marketStylesheet().choiceButtonStyle()
  }
}

/**
 * Caps buttons at 80 by 40 dp to show how the label ellipsis and the minimum width behave under
 * tight bounds.
 */
@Composable
fun MaxSizePreview() {
  OneColumnPreview(
    modifier = Modifier.sizeIn(maxWidth = 80.dp, maxHeight = 40.dp)
  ) {
    MarketContext.marketStylesheet().choiceButtonStyle()
  }
}

/**
 * These tags are attached to the icon, side label, primary label and background modifiers above,
 * so tests can find each part.
 */
internal const val CHOICE_BUTTON_LEADING_ICON_TEST_TAG = "choice_button_leading_icon_test_tag"
internal const val CHOICE_BUTTON_SIDE_TEXT_MODIFIER_TEST_TAG =
  "choice_side_text_background_modifier_test_tag"
internal const val CHOICE_BUTTON_TEXT_MODIFIER_TEST_TAG = "choice_button_text_modifier_test_tag"
internal const val CHOICE_BUTTON_BACKGROUND_MODIFIER_TEST_TAG =
  "choice_button_background_modifier_test_tag"
