/*
 * Converts a set of per-state drawable providers into an Android StateListDrawable, turning each
 * provider into a Drawable with the given context and registering it under its state set.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.graphics.drawable.StateListDrawable
import com.squareup.ui.market.core.graphics.drawable.MarketStateDrawables
import com.squareup.ui.market.core.graphics.drawable.STATE_DISABLED
import com.squareup.ui.market.core.graphics.drawable.STATE_ERROR_FOCUSED
import com.squareup.ui.market.core.graphics.drawable.STATE_ERROR_NORMAL
import com.squareup.ui.market.core.graphics.drawable.STATE_FOCUSED
import com.squareup.ui.market.core.graphics.drawable.STATE_NORMAL
import com.squareup.ui.market.core.graphics.drawable.STATE_PRESSED
import com.squareup.ui.market.core.graphics.drawable.STATES_CHECKED

@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketStateDrawables.toStateListDrawable(context: Context): StateListDrawable {
  return StateListDrawable().apply {
    // StateListDrawable uses the first added entry whose state set matches the view, so this order
    // sets priority: checked wins over disabled, disabled over pressed, and normal is tried last.
    listOf(
        STATES_CHECKED to checked,
        STATE_DISABLED to disabled,
        STATE_PRESSED to pressed,
        STATE_ERROR_FOCUSED to errorFocused,
        STATE_FOCUSED to focused,
        STATE_ERROR_NORMAL to errorNormal,
        STATE_NORMAL to normal
    ).forEach { (state, drawableProvider) ->
      addState(state, drawableProvider.toDrawable(context))
    }
  }
}
