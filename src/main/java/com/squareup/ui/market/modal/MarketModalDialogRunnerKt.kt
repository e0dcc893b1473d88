/*
 * Helpers that pick a modal layout from the style's screen-width breakpoints and derive
 * full-screen mode from it.
 */
@file:JvmName("MarketModalDialogRunnerKt")

package com.squareup.ui.market.modal

import android.content.Context
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle

internal fun MarketStylesheet.partialModalStyle(
  input: PartialModalInput = PartialModalInput()
): MarketModalStyle = partialModalStyle.get(input)

/**
 * Takes the last breakpoint whose size fits within the screen width, falling back to the default
 * layout when none fits. With breakpoints in ascending order, the widest one that fits wins.
 */
internal fun chooseModalLayout(context: Context, style: MarketModalStyle): MarketModalLayoutStyle {
  val screenWidth = context.resources.displayMetrics.widthPixels
  return style.breakpoints
    .lastOrNull { (breakpoint, _) ->
      breakpoint.toSize(context) <= screenWidth
    }
    ?.second
    ?: style.defaultLayout
}

/**
 * Applies the same full-screen rule as the modal view's fields, so the result can be computed
 * before that view is built.
 */
internal fun isFullScreen(
  fillHeight: Boolean,
  context: Context,
  style: MarketModalStyle
) = chooseModalLayout(context, style).let { layout ->
  val usesFullHeight = fillHeight || layout.forceFullHeight
  layout.usesAllWidthAvailable && usesFullHeight
}
