package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.subtlebutton.MarketSubtleButton
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp

public object MarketRow {
  /** Accessory placed before the title / main content on this row.*/
  public sealed class LeadingAccessory {
    public data class Icon(
      val painter: @Composable () -> Painter,
      val contentDescription: String?,
      val iconTints: MarketStateColors? = null,
      val multicolorIcon: Boolean = false
    ) : LeadingAccessory() {

      /**
       * Takes multicolorIcon from the icon itself so the flag cannot disagree with the icon, and
       * builds the painter inside composition.
       */
      public constructor(
        icon: com.squareup.ui.market.icons.MarketIcon,
        contentDescription: String?,
        iconTints: MarketStateColors? = null
      ) : this(
        painter = { MarketIconPainter(icon) },
        contentDescription = contentDescription,
        iconTints = iconTints,
        multicolorIcon = icon.multiColor
      )

      /**
       * Visual state follows the row's interaction source and enabled flag, so the icon reacts
       * when the row is pressed or disabled.
       */
      @Composable override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) {
        // Width and height come separately from the row style, so the icon box need not be square.
        val modifier = Modifier.size(
          style.elementsStyle.accessoryStyle.iconSize.width.toComposeDp(),
          style.elementsStyle.accessoryStyle.iconSize.height.toComposeDp()
        )
        // Falls back to the row's icon color when no tint was given.
        MarketIcon(
          iconTints ?: style.elementsStyle.iconColor,
          contentDescription,
          modifier,
          visualIndicationState = rememberVisualIndicationState(interactionSource, enabled),
          multicolorIcon = multicolorIcon
        ) { painter() }
      }
    }

    public data class SubtleButton(
      val onClick: () -> Unit,
      val contentDescription: String,
      val enabled: Boolean = true,
      val painter: @Composable () -> Painter
    ) : LeadingAccessory() {
      /**
       * Clicks go to this accessory's own onClick property, not the onClick handed in by the row,
       * so the button acts separately from the row.
       */
      @Composable override fun Accessory(
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        style: MarketRowStyle
      ) = MarketSubtleButton(
        onClick = this.onClick,
        contentDescription = contentDescription,
        enabled = enabled,
        style = style.elementsStyle.subtleButtonStyle,
        painter = painter
      )
    }
  }
}
