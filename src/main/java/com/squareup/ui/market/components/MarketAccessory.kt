/*
 * Draws a Market accessory as initials, an image, a boxed icon or a bare icon, choosing the layout
 * from the Accessory subtype. Three of the four variants go through a shared private container: a
 * centered Box that takes its size, background and clip shape from the style, with a visual
 * indication state driven by the interaction source. The bare icon skips the container and is
 * sized only by the style's icon size. Screen-reader semantics come from one modifier extension
 * that sets a role and description only when a description is given. The stylesheet lookup picks a
 * style per accessory size, and the preview functions render samples across themes and sizes.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.core.MarketAccessoryId
import com.squareup.ui.market.core.components.defaults.AccessoryDefaults
import com.squareup.ui.market.core.components.properties.Accessory as AccessoryProperties
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Renders generic row [accessory] from the given [style].
 *
 * @param accessory [Accessory] to display.
 * @param contentDescription description to be read by screen reader for the accessory.
 * When null is passed, screen reader ignores the accessory. It's suggested to null-ify the value
 * when there is a textual content paired to the same accessory.
 * @param modifier [Modifier] to apply for this element.
 * @param interactionSource allows observation and control of interactions the [accessory] emits.
 * @param style provides visual stylization (default is set by the stylesheet).
 */
@Composable
public fun MarketAccessory(
  accessory: Accessory,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  interactionSource: InteractionSource = remember { MutableInteractionSource() },
  style: MarketAccessoryStyle = MarketContext.marketStylesheet().accessoryStyle(),
) {
  // The caller's modifier goes to the container, or straight to the icon for IconOnly; each child
  // builds its own modifier from scratch, so caller modifiers are never applied twice.
  when (accessory) {
    is Accessory.Initials -> {
      MarketAccessoryContainer(
        contentDescription = contentDescription,
        modifier = modifier,
        style = style,
        interactionSource = interactionSource
      ) {
        MarketLabel(
          modifier = Modifier.marketId(MarketAccessoryId.MarketInitialsAccessoryId),
          text = accessory.text,
          style = style.initialsLabelStyle(),
        )
      }
    }

    is Accessory.Image -> {
      // propagateMinConstraints makes the Box pass its minimum size down, so the Image is
      // stretched to the full container size rather than laid out at the painter's intrinsic size;
      // the other variants stay at their natural size, centered.
      MarketAccessoryContainer(
        contentDescription = contentDescription,
        modifier = modifier,
        style = style,
        propagateMinConstraints = true,
        interactionSource = interactionSource
      ) {
        // The description is left null here because the container's merged semantics already
        // carries the caller's description.
        Image(
          modifier = Modifier.marketId(MarketAccessoryId.MarketImageAccessoryId),
          painter = accessory.painter(),
          contentDescription = null
        )
      }
    }

    is Accessory.IconBox -> {
      MarketAccessoryContainer(
        contentDescription = contentDescription,
        modifier = modifier,
        style = style,
        interactionSource = interactionSource
      ) {
        // A multicolor icon gets null tints so its painter's own colors are kept; any other icon
        // is tinted with the style's iconColor.
        MarketIcon(
          modifier = Modifier
            .marketId(MarketAccessoryId.MarketIconAccessoryId)
            .size(style.iconSize.width.toComposeDp(), style.iconSize.height.toComposeDp()),
          icon = accessory.painter(),
          contentDescription = null,
          iconTints = if (accessory.isMultiColor) null else style.iconColor
        )
      }
    }

    is Accessory.IconOnly -> {
      // Without a container there is no background, clip or indication; the semantics go directly
      // on the icon, after the caller's modifier and before the id and size.
      MarketIcon(
        modifier = modifier
          .accessorySemantics(contentDescription)
          .marketId(MarketAccessoryId.MarketIconAccessoryId)
          .size(style.iconSize.width.toComposeDp(), style.iconSize.height.toComposeDp()),
        icon = accessory.painter(),
        contentDescription = null,
        iconTints = if (accessory.isMultiColor) null else style.iconColor
      )
    }
  }
}

@Composable
private fun MarketAccessoryContainer(
  contentDescription: String?,
  modifier: Modifier = Modifier,
  style: MarketAccessoryStyle,
  propagateMinConstraints: Boolean = false,
  interactionSource: InteractionSource,
  content: @Composable () -> Unit,
) {
  // The indication state follows the interaction source and is handed to the background modifier,
  // so the background drawing can react to interactions.
  val indicationState = rememberVisualIndicationState(interactionSource = interactionSource)
  // Order matters here: the clip comes after the background, so it shapes the content drawn
  // inside, such as an Image, to the background's shape.
  Box(
    modifier = modifier
      .marketId(MarketAccessoryId.MarketAccessoryContainerId)
      .accessorySemantics(contentDescription)
      .size(style.size.width.toComposeDp(), style.size.height.toComposeDp())
      .background(style.background, indicationState)
      .clip(style.background.shape.toComposeShape()),
    contentAlignment = Alignment.Center,
    propagateMinConstraints = propagateMinConstraints
  ) {
    content()
  }
}

/**
 * Descendants are always merged into one node, but the Image role and description are set only for
 * a non-null description; with null, for example "NJ" initials, the node gets neither.
 */
private fun Modifier.accessorySemantics(contentDescription: String?): Modifier =
  semantics(mergeDescendants = true) {
    contentDescription?.let {
      this.role = Role.Image
      this.contentDescription = it
    }
  }

/**
 * Builds a label style whose text color defines only the normal state, using the accessory style's
 * initials color and text style.
 */
private fun MarketAccessoryStyle.initialsLabelStyle(): MarketLabelStyle =
  MarketLabelStyle(
    textStyle = initialsStyle,
    textColor = MarketStateColors {
      normal(initialsColor)
    }
  )

/**
 * Access [MarketAccessoryStyle] from the current theme for the given [size].
 */
public fun MarketStylesheet.accessoryStyle(
  size: AccessoryProperties.Size = AccessoryDefaults.size
): MarketAccessoryStyle =
  accessoryStyle[size]

/**
 * Previews an initials accessory with the text "NJ" and no description inside the preview theme
 * wrapper.
 */
@Preview
@Composable
public fun InitialsPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketAccessory(
      accessory = Accessory.Initials("NJ"),
      contentDescription = null
    )
  }
}

/**
 * Lays out one copy of the accessory per size in a padded row, 40dp apart and vertically centered;
 * each gets a description built from the accessory's string form.
 */
@Composable
internal fun AccessoryPreview(accessory: Accessory) {
  Row(
    modifier = Modifier.padding(20.dp),
    horizontalArrangement = Arrangement.Absolute.spacedBy(40.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // entries yields every Size value in declaration order, and each one looks up its own style
    // from the stylesheet.
    AccessoryProperties.Size.entries.forEach { size ->
      MarketAccessory(
        accessory = accessory,
        contentDescription = "Description for $accessory",
        style = MarketContext.marketStylesheet().accessoryStyle(size)
      )
    }
  }
}
