/*
 * Puts a clear icon on the end side of a TextField, 16 mdp from what comes before it, and serves
 * as its own interaction: a tap empties the field's text, and the description wraps the field's
 * own description in a string resource.
 */
package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.drawables.getCustomDrawable

/**
 * An [IconPlugin] that clears the contents of its [TextField] when tapped.
 */
@Deprecated(
  "Mosaic is deprecated. Use Market. See go/mosaicDeprecation",
)
class ClearPlugin(
  context: Context,
  drawable: Drawable,
  tintColors: ColorStateList? = null
) : IconPlugin(
  SidePlugin.Side.END,
  drawable,
  16.mdp.toOffset(context),
  tintColors = tintColors
), SidePlugin.Interaction {

  constructor(
    context: Context,
    @DrawableRes drawableId: Int,
    tintColors: ColorStateList? = null
  ) : this(context, context.getCustomDrawable(drawableId), tintColors)

  /**
   * Needs the plugin to be attached, since textField is asserted non-null; a null text leaves
   * nothing to clear.
   */
  override fun onClick(): Boolean {
    textField!!.text?.clear()
    // The click is not reported as handled.
    return false
  }

  override fun description(textfieldDescription: String): String {
    return PhraseModel(R.string.textfield_sideplugin_clear).with("textfield", textfieldDescription)
      .evaluate(textField!!.context).toString()
  }

  override val interaction: ClearPlugin
    get() = this
}
