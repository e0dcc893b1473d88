/*
 * Builds an anchored tooltip made of a description label followed by up to two text links, shown
 * as a modal while a shared MarketTooltipState has isVisible set. The caller holds the state, gets
 * a MarketDialogRunnerLink from rememberMarketTooltip, and passes that link to anchorMarketTooltip
 * on the anchor's modifier, which reports the anchor's layout position to the link. The modal's
 * dismiss handler and the accessibility dismiss action both hide the tooltip by clearing
 * isVisible. Each TextLink accessory becomes link data whose click handler receives that same
 * state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketTooltip.Accessory.TextLink
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.compose.composeRunnerForAnchoredDialog
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.toPersistentList

/**
 * Holds the accessory types that can be attached to a tooltip.
 */
object MarketTooltip {

  sealed interface Accessory {

    /**
     * @property onClick [onClick] block takes in current [MarketTooltipState] as the parameter,
     * it's up to you to determine what's the appropriate state at the moment of interaction and
     * its corresponding action
     */
    data class TextLink(
      val text: TextValue,
      val onClick: (MarketTooltipState) -> Unit
    ) : Accessory {
      /**
       * Uses only the plain text of the TextValue, and wraps onClick in a callback remembered per
       * (this, state), so recompositions reuse one callback until the link or the state object
       * changes.
       */
      @Composable internal fun toTextLinkData(
        style: MarketTextLinkStyle,
        state: MarketTooltipState
      ): MarketTextLinkGroup.TextLinkData =
          MarketTextLinkGroup.TextLinkData(
              text = text.value.text,
              onClick = remember(this, state) {
                object : () -> Unit {
                  override fun invoke() {
                    // The label is needed because a bare this here would mean the anonymous
                    // function object, not the TextLink.
                    this@TextLink.onClick(state)
                  }
                }
              },
              style = style
          )
    }
  }
}
/**
 * Creates a [MarketTooltipState] and remember it where called.
 */
@Composable
public fun rememberMarketTooltipState(shouldShow: Boolean): MarketTooltipState =
  remember { MarketTooltipState(showTooltip = shouldShow) }

/**
 * A component that is a simplified wrapper function around [AnchorDialog].
 *
 * @param description the simple description string to be shown in the tooltip.
 * @param primaryTextLink currently only supports one primary text link.
 * @param secondaryTextLink currently only supports one secondary text link.
 */
@Composable
public fun rememberMarketTooltip(
  tooltipState: MarketTooltipState,
  description: TextValue,
  modifier: Modifier = Modifier,
  primaryTextLink: TextLink? = null,
  secondaryTextLink: TextLink? = null,
  onDismiss: (() -> Unit)? = null,
  style: MarketTooltipStyle = MarketContext.marketStylesheet().tooltipStyle()
): MarketDialogRunnerLink {
  // The context, dialog style and strings are resolved here, during composition, and then captured
  // by the lambdas passed to the modal below.
  val context = LocalContext.current
  val dialogStyle = MarketContext.marketStylesheet().tooltipDialogStyle
  val tooltipDescription = stringResource(R.string.market_tooltip_description)
  val tooltipDismissLabel = stringResource(R.string.market_dismiss)

  // The modal follows tooltipState.isVisible; on dismiss the flag is cleared first, then the
  // optional onDismiss callback runs.
  return rememberMarketModal(
    shouldShow = tooltipState.isVisible,
    dismissHandler = {
      tooltipState.isVisible = false
      onDismiss?.invoke()
    },
    content = {
      MarketTooltip(
        tooltipState = tooltipState,
        description = description,
        primaryTextLink = primaryTextLink,
        secondaryTextLink = secondaryTextLink,
        modifier = modifier.semantics(
          mergeDescendants = false,
          properties = {
            // Accessibility action that dismisses the tooltip
            customActions = listOf(
              CustomAccessibilityAction(tooltipDismissLabel) {
                // Unlike the modal's dismiss handler, this action only clears the flag and does
                // not invoke onDismiss; returning true reports the action as handled.
                tooltipState.isVisible = false
                true
              }
            )
          }
        ),
        style = style
      )
    },
    runnerFactory = { composeRunnerForAnchoredDialog(context, dialogStyle, tooltipDescription) }
  )
}

/**
 * A component for rendering a tooltip.
 * This is a simplified wrapper function around [AnchorDialog].
 */
@Composable
internal fun MarketTooltip(
  tooltipState: MarketTooltipState,
  description: TextValue,
  modifier: Modifier = Modifier,
  primaryTextLink: TextLink? = null,
  secondaryTextLink: TextLink? = null,
  style: MarketTooltipStyle = MarketContext.marketStylesheet().tooltipStyle()
) {
  // The interaction source is remembered so the indication state fed to the background persists
  // across recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(interactionSource)
  // The content is padded, capped at popoverDetailsMaxWidth, and its children are separated by
  // popoverContentSpacing.
  Column(
    modifier = modifier
      .background(
        style.popoverDetailsStyle,
        indicationState,
      )
      .padding(style.popoverDetailsContentPadding)
      .widthIn(max = style.popoverDetailsMaxWidth.toComposeDp()),
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.spacedBy(style.popoverContentSpacing.toComposeDp()),
  ) {
    // The description always comes first, above any links.
    MarketLabel(
      text = description,
      style = style.labelStyle
    )

    // Links are added primary first, then secondary, and null ones are skipped, so the list holds
    // zero, one or two entries; for example, passing only a secondary link yields a one-item list.
    // Both links use the same textLinkStyle from the group style.
    val textLinks = buildList {
      primaryTextLink?.let {
        add(
          it.toTextLinkData(
            style = style.popoverTextLinkGroupStyle.textLinkStyle,
            state = tooltipState
          )
        )
      }
      secondaryTextLink?.let {
        add(
          it.toTextLinkData(
            style = style.popoverTextLinkGroupStyle.textLinkStyle,
            state = tooltipState
          )
        )
      }
    }

    // if text links are present
    if(textLinks.isNotEmpty()){
      // The link group is rendered only when at least one link exists, so a description-only
      // tooltip has no empty row.
      MarketTextLinkGroup(
        textLinks = textLinks.toPersistentList(),
        style = style.popoverTextLinkGroupStyle,
      )
    }
  }
}

/**
 * A Market themed set of styles for a tooltip.
 */
@Composable
public fun MarketStylesheet.tooltipStyle(): MarketTooltipStyle = this.tooltipStyle

/**
 * Anchors the tooltip behind [popoverLink] to the position of this modifier's layout.
 */
public fun Modifier.anchorMarketTooltip(
  popoverLink: MarketDialogRunnerLink?,
  anchorOptions: AnchorDialog.AnchorOptions? = null,
): Modifier = if (popoverLink == null) {
  // Without a link there is nothing to anchor, so the modifier is returned unchanged.
  this
} else {
  // On every layout pass this stores the anchor options on the link and then hands it the current
  // coordinates, so the tooltip tracks the anchor as it moves.
  onGloballyPositioned { coordinates ->
    popoverLink.anchorOptions = anchorOptions
    popoverLink.setAnchorLocation(coordinates)
  }.semantics {
    // Exposes the link on the anchor's semantics node under MarketDialogAnchorSemanticsProperty.
    this[MarketDialogAnchorSemanticsProperty] = popoverLink
  }
}

/**
 * Tooltip preview with only a description.
 */
@MarketPreview
@Composable
internal fun MarketTooltipDescriptionOnlyPreview() {
  // Renders the tooltip body directly, without a modal or an anchor, with the state created as
  // visible.
  MarketPreviewWrapper(
    decorators = arrayOf(previewMarketThemes()),
  ) {
    MarketTooltip(
        tooltipState = rememberMarketTooltipState(true),
        description = TextValue("description"),
    )
  }
}

/**
 * Default tooltip preview with a single link.
 */
@MarketPreview
@Composable
internal fun MarketTooltipSingleTextLinkPreview() {
  // A single primary link with an empty click handler.
  MarketPreviewWrapper(
    decorators = arrayOf(previewMarketThemes()),
  ) {
    MarketTooltip(
      tooltipState = rememberMarketTooltipState(true),
      description = TextValue("Tooltip description"),
      primaryTextLink = TextLink(
        text = TextValue("Tooltip Primary link")
      ) { }
    )
  }
}

/**
 * Default preview with two links.
 */
@MarketPreview
@Composable
internal fun MarketTooltipTextLinksPreview() {
  // Both links set, showing the primary-then-secondary order.
  MarketPreviewWrapper(
    decorators = arrayOf(previewMarketThemes()),
  ) {
    MarketTooltip(
      tooltipState = rememberMarketTooltipState(true),
      description = TextValue("Tooltip description"),
      primaryTextLink = TextLink(
        text = TextValue("Tooltip Primary link")
      ) { },
      secondaryTextLink = TextLink(
        text = TextValue("Tooltip Secondary link")
      ) { },
    )
  }
}
