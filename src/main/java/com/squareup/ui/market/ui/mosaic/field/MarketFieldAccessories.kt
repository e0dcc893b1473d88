/*
 * Holds the state for a deprecated block of accessory content shown under a field: error, info and
 * helper text, a style, and an optional action with its click handler. The fields are mutable so a
 * builder block can fill them in after construction. Drawing is delegated to
 * MarketTextFieldAccessoriesRef.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.ViewRef

/** Mosaic model for the accessories shown below a field. */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaic-deprecation")
object MarketFieldAccessories {

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaic-deprecation")
  class Model<P>(
    override val params: P,
    var error: TextModel<String>? = null,
    var info: TextModel<String>? = null,
    var helper: TextModel<String>? = null,
    var style: MarketFieldAccessoriesStyle,
    internal var action: TextModel<String>? = null,
    internal var actionHandler: () -> Unit = {},
  ) : CompositionUiModel<P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> =
        MarketTextFieldAccessoriesRef(context)

    // Sets the label and the handler together. Callers outside the module have no other way to
    // reach these internal fields, and the handler otherwise defaults to a no-op.
    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaic-deprecation")
    fun action(
      text: TextModel<String>,
      handler: () -> Unit,
    ) {
      this.action = text
      this.actionHandler = handler
    }
  }
}
