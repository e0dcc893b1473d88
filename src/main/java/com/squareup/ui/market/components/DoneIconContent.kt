/*
 * Produces the done key's icon as a Painter, resizing the check mark icon from MarketIcons to the
 * numpad style's defaultKey icon size in Dp; it must be invoked from composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons

/**
 * Icon content for the done button.
 *
 * Renders a check mark icon.
 */
public class DoneIconContent(
  private val style: MarketNumpadStyle
) {
  @Composable
  public operator fun invoke(): Painter {
    // The intrinsic size comes from defaultKey, so changing that style entry resizes this check
    // mark.
    return MarketIcons.check.invoke().withIntrinsicSize(style.defaultKey.iconSize.toDpSize())
  }
}
