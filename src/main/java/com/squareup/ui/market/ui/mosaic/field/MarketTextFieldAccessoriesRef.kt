package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.blueprint.vertical
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Shows a [MarketFieldAccessories.Model] under its field: the error, then the info with its
 * action (see [infoAndAction]), then the helper text, each only when set.
 */
internal class MarketTextFieldAccessoriesRef(
  context: Context
) : CompositionViewRef<MarketFieldAccessories.Model<*>>(context) {
  override fun UiModelContext<*>.generate(model: MarketFieldAccessories.Model<*>) {
    blueprint {
      vertical {
        model.error?.let { marketLabel(text = it) }
        model.info?.let { infoAndAction(it, model.action, model.actionHandler, model.style) }
        model.helper?.let { marketLabel(text = it) }
      }
    }
  }
}
