/*
 * Renders a tappable accordion header row with a title, an optional side accessory and a chevron,
 * with a divider line drawn along its bottom edge. MarketAccordion builds those three slots and
 * hands them, with the style and interaction objects, to a private scaffold. The scaffold handles
 * toggling, accessibility state, the divider and the row layout. The state is hoisted, so the
 * header changes only when the caller stores the value passed to onStateChange and passes it back
 * as state. A stylesheet extension picks the style for a size, and the preview functions show the
 * component's variants.
 */
package com.squareup.ui.market.components

import android.content.res.Configuration
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.defaults.AccordionDefaults
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketAccordionStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModesVertical
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * A component used to show and hide sections of content, usually separated by a divider.
 *
 * By default an accordion is placed with a [title] and a chevron that toggles
 * between pointing down and up when the [state] value changes.
 *
 * Accordions can have a [sideAccessory] to render a custom view next to the chevron.
 *
 * Setting [enabled] to true makes the accordion respond to user interactions,
 * such changing the [state] and reflecting focused and pressed states.
 *
 * @param title the text content provided in the form of [TextValue]
 * @param state the enum value of type [Accordion.State] representing this accordion's current state
 * @param onStateChange the listener to be notified every time [state] changes
 * @param modifier the [Modifier] applied to the accordion
 * @param enabled whether or not this accordion in enabled
 * @param sideAccessory the view to be rendered on the side of the chevron
 * @param style the style properties set to configure the accordion's UI / UX
 */
@Composable
public fun MarketAccordion(
  title: TextValue,
  state: Accordion.State,
  onStateChange: (Accordion.State) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  sideAccessory: Accordion.SideAccessory? = null,
  style: MarketAccordionStyle = MarketContext.marketStylesheet().accordionStyle()
) {
  // Remembered, so one interaction source survives recompositions; the scaffold's toggleable emits
  // press and focus interactions into it, and the indication state below observes that same
  // instance.
  val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }
  // Title color, icon tints and divider color are all resolved from this one indication state, so
  // they change together when the row is pressed, focused or disabled.
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
  )

  // Only the three slot lambdas are built here; selection, semantics, divider drawing and layout
  // are all left to the scaffold.
  MarketAccordionScaffold(
    leadingContent = {
      MarketLabel(
        text = title,
        style = MarketLabelStyle(
          textStyle = style.titleTextStyle,
          textColor = compatibleWrapperFor(style.titleTextColor.currentColor(visualIndicationState))
        ),
      )
    },
    sideContent = {
      sideAccessory?.Content(visualIndicationState, style)
    },
    trailingContent = {
      val chevronColor = style.chevronStateColor

      val chevronSize = when (state) {
        // Expanded and collapsed chevrons can have different sizes in the style, and requiredSize
        // enforces the chosen size regardless of incoming constraints.
        Accordion.State.Expanded -> style.chevronSizeExpanded.toDpSize()
        Accordion.State.Collapsed -> style.chevronSizeCollapsed.toDpSize()
      }

      MarketIcon(
        iconTints = chevronColor,
        contentDescription = null,
        modifier = Modifier.requiredSize(chevronSize),
        indicationState = visualIndicationState,
        painter = {
          when (state) {
            // Up when expanded, down when collapsed; the icon has a null content description
            // because the row's merged state description already announces expansion.
            Accordion.State.Expanded -> MarketIcons.chevronUp()
            Accordion.State.Collapsed -> MarketIcons.chevronDown()
          }
        }
      )
    },
    onStateChange = onStateChange,
    state = state,
    enabled = enabled,
    interactionSource = interactionSource,
    visualIndicationState = visualIndicationState,
    modifier = modifier,
    style = style,
  )
}

/**
 * An internal scaffold that the exposed [MarketAccordion] Composable delegates its core logic to.
 */
@Composable private fun MarketAccordionScaffold(
  leadingContent: @Composable () -> Unit,
  sideContent: @Composable () -> Unit,
  trailingContent: @Composable () -> Unit,
  onStateChange: (Accordion.State) -> Unit,
  state: Accordion.State,
  enabled: Boolean,
  interactionSource: MutableInteractionSource,
  visualIndicationState: VisualIndicationState,
  modifier: Modifier = Modifier,
  style: MarketAccordionStyle = MarketContext.marketStylesheet().accordionStyle()
) {
  val dividerHeight = style.dividerHeight.toComposePx()
  // Both strings are resolved here because stringResource is composable and cannot be called
  // inside the non-composable semantics lambda below.
  val accordionDescriptionExpanded = stringResource(R.string.market_accordion_state_description_expanded)
  val accordionDescriptionCollapsed = stringResource(R.string.market_accordion_state_description_collapsed)

  // Modifier order matters: drawBehind comes before padding, so the divider is measured against
  // the full padded row height rather than the inner content.
  Row(
    modifier = modifier
      .toggleable(
        value = when (state) {
          // Maps the two-valued state to a boolean for toggleable; a tap on an Expanded row calls
          // onValueChange(false), which becomes onStateChange(Collapsed).
          Accordion.State.Expanded -> true
          Accordion.State.Collapsed -> false
        },
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onValueChange = { isChecked ->
          onStateChange(if (isChecked) Accordion.State.Expanded else Accordion.State.Collapsed)
        },
      )
      .semantics(mergeDescendants = true) {
        // mergeDescendants lets accessibility services treat the title, accessory and chevron as
        // one node with a single expanded or collapsed description.
        @Suppress("UNUSED_EXPRESSION")
        this.stateDescription = when (state) {
          Accordion.State.Expanded -> accordionDescriptionExpanded
          Accordion.State.Collapsed -> accordionDescriptionCollapsed
        }
      }
      .drawBehind {
        // The rectangle starts at y = size.height, the row's bottom edge, and extends downward by
        // dividerHeight pixels, so it is drawn just outside the row's own bounds.
        drawRect(
          color = style.dividerColor.currentComposeColor(visualIndicationState),
          topLeft = Offset(x = 0f, y = size.height),
          size = Size(width = size.width, height = dividerHeight),
        )
      }
      .padding(
        vertical = style.verticalPadding.toComposeDp(),
      ),
    horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The weight makes the title take whatever width is left after the unweighted side and
    // trailing content are measured, so a long title wraps instead of pushing the chevron off the
    // row.
    Box(
      modifier = Modifier.weight(1f),
      contentAlignment = Alignment.TopStart
    ) {
      leadingContent()
    }
    // The side content is unweighted and measured before the title, so a wide accessory reduces
    // the title's width.
    sideContent()
    trailingContent()
  }
}

/** Extension function returning the accordion style for given [size] provided by Accordion component. */
public fun MarketStylesheet.accordionStyle(
  size: com.squareup.ui.market.core.components.properties.Accordion.Size = AccordionDefaults.size
): MarketAccordionStyle {
  // Looks up the style for the given size in the stylesheet's accordionStyle collection; without
  // an argument it uses AccordionDefaults.size.
  return accordionStyle[size]
}

/**
 * Renders one accordion for each AccordionPreviewData from the provider, varying state, enabled,
 * side accessory and size, across the vertical color-mode layout.
 */
@Composable
@MarketPreview
internal fun MarketAccordionPreview(
  @PreviewParameter(AccordionPreviewParameterProvider::class) data: AccordionPreviewData
) {
  MarketPreviewWrapper(
    previewColorModesVertical
  ) {
    // onStateChange ignores its value, so each preview stays in its provided state even when
    // tapped.
    MarketAccordion(
      title = TextValue("Accordion"),
      state = data.state,
      onStateChange = {},
      enabled = data.enabled,
      sideAccessory = data.sideAccessory,
      style = MarketContext.marketStylesheet().accordionStyle(data.size)
    )
  }
}

/**
 * Shows a moderately long title in night mode, in the default mode and at double font scale,
 * across every theme from previewMarketThemes.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview
@Preview(fontScale = 2f)
@MarketPreview
public fun MarketAccordionLongTextAllPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    // Local remembered state is written back in onStateChange, which makes this preview toggle
    // like a real hoisted caller would.
    var isExpanded: Accordion.State by remember { mutableStateOf(Accordion.State.Expanded) }
    MarketAccordion(
      title = TextValue("Lorem Ipsum is simply dummy text"),
      state = isExpanded,
      onStateChange = { isExpanded = it },
      enabled = true
    )
  }
}

/**
 * Shows a title long enough to wrap over many lines, to check that the weighted title Box keeps
 * the chevron visible, including at double font scale.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview
@Preview(fontScale = 2f)
@MarketPreview
public fun MarketAccordionLongTextTitlePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    // Same hoisted-state pattern as the previous preview, so tapping still flips the chevron.
    var isExpanded: Accordion.State by remember { mutableStateOf(Accordion.State.Expanded) }
    MarketAccordion(
      title = TextValue("Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book. It has survived not only five centuries,"),
      state = isExpanded,
      onStateChange = { isExpanded = it },
    )
  }
}

/**
 * Pairs a short title with a very long custom side accessory, to show how the unweighted side slot
 * competes with the title for width.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview
@Preview(fontScale = 2f)
@MarketPreview
public fun MarketAccordionLongTextSidePreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
  ) {
    var isExpanded: Accordion.State by remember { mutableStateOf(Accordion.State.Expanded) }
    // Accordion.Custom wraps arbitrary composable content as the side accessory; MarketAccordion
    // renders it through Content with the shared indication state and style.
    MarketAccordion(
      title = TextValue("Lorem Ipsum"),
      state = isExpanded,
      onStateChange = { isExpanded = it },
      sideAccessory = Accordion.Custom {
        // The long label sits inside a Row in the side slot, and that slot is sized before the
        // weighted title.
        Row {
          MarketLabel(
            text = TextValue("Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book. It has survived not only five centuries, "),
          )
        }
      },
    )
  }
}
