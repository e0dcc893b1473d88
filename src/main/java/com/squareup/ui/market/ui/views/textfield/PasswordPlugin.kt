/*
 * Adds an end-side eye icon to a text field that switches between masking and showing its text,
 * and handles the icon's clicks itself. Whether the text is shown is read from the field's
 * transformation method each time, not stored here. Attaching starts the field masked. Each click
 * flips the state, swaps the icon and redraws the field. Every member that is not an override goes
 * through textField!!, so using the plugin before attach throws.
 */
package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.squareup.sdk.mobilepayments.builder.R.drawable.textfield_password_visibility_off
import com.squareup.sdk.mobilepayments.builder.R.drawable.textfield_password_visibility_on
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.mosaic.drawables.getCustomDrawable
import com.squareup.sdk.mobilepayments.builder.R as ResR

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
internal class PasswordPlugin(
  context: Context,
  marginBefore: Int,
) : IconPlugin(
  SidePlugin.Side.END,
  DrawableWrapper(context.getDrawable(textfield_password_visibility_off)),
  marginBefore,
), SidePlugin.Interaction {
  override val interaction: PasswordPlugin
    get() = this

  /**
   * The text counts as masked only while a PasswordTransformationMethod is installed. Null or any
   * other method counts as shown.
   */
  private val visibilityOn: Boolean
    get() = when (textField!!.transformationMethod) {
      is PasswordTransformationMethod -> false
      else -> true
    }

  override fun attach(textField: TextField) {
    super.attach(textField)
    // hide password to begin
    setVisibilityOn(false)
  }

  override fun onClick(): Boolean {
    val newVisibility = !visibilityOn
    setVisibilityOn(newVisibility)
    // Asks the field to redraw after both the text masking and the icon have changed.
    textField!!.invalidate()
    return false
  }

  /**
   * Ignores the field's own description and always returns the same string resource.
   */
  override fun description(textfieldDescription: String): String {
    return textField!!.context.getString(ResR.string.noho_editrow_plugin_view_password)
  }

  private fun setVisibilityOn(visibilityOn: Boolean) {
    // Save the selection and restore it after setting the transformation method.
    textField!!.keepingSelection {
      transformationMethod = if (visibilityOn) null else PasswordTransformationMethod()
    }
    (drawable as DrawableWrapper).delegate = drawableFor(visibilityOn)
  }

  /**
   * The batch edit makes the caller's change and the restored selection one update. The selection
   * is read before the block runs and applied again after it.
   */
  private fun <T : EditText, R> T.keepingSelection(block: T.() -> R): R {
    beginBatchEdit()
    val start = selectionStart
    val end = selectionEnd

    val ret = this.block()

    setSelection(start, end)
    endBatchEdit()
    return ret
  }

  /**
   * Shows the "on" icon while the text is visible and the "off" icon while it is masked, loaded
   * with the field's context.
   */
  private fun drawableFor(visibilityOn: Boolean) = with(textField!!) {
    context.getCustomDrawable(if (visibilityOn) textfield_password_visibility_on else textfield_password_visibility_off)
  }
}
