package com.squareup.ui.market.modal

import android.content.Context
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle

/**
 * Width of the blade itself in pixels, without its shadow.
 */
internal fun getBladeWidth(context: Context, style: ModalsBladeStyle): Int =
  style.width.toSize(context)
