/*
 * Produces the backspace key's icon as a Painter, resizing the backspace icon from MarketIcons to
 * the numpad style's keypadKey icon size in Dp; it must be invoked from composition.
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
 * Icon content for the backspace button.
 *
 * Renders a backspace icon.
 */
public class BackspaceIconContent(
  private val style: MarketNumpadStyle
) {
  @Composable
  public operator fun invoke(): Painter {
    // The size comes from keypadKey, while the done and plus icons read defaultKey and
    // emphasizeKey instead.
    return MarketIcons.backspace.invoke().withIntrinsicSize(style.keypadKey.iconSize.toDpSize())
  }
}
