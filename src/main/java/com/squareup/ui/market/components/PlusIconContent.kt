/*
 * Produces a plus key's icon as a Painter, resizing the plus icon from MarketIcons to the numpad
 * style's emphasizeKey icon size in Dp; it must be invoked from composition.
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
 * Icon content for a "+" button.
 *
 * Renders a plus icon.
 */
public class PlusIconContent(
  private val style: MarketNumpadStyle
) {
  @Composable
  public operator fun invoke(): Painter {
    // The emphasizeKey size ties this icon to the emphasized key's icon dimensions.
    return MarketIcons.plus.invoke().withIntrinsicSize(style.emphasizeKey.iconSize.toDpSize())
  }
}
