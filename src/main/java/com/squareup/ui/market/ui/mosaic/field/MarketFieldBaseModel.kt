package com.squareup.ui.market.ui.mosaic.field

import com.squareup.ui.market.core.theme.styles.MarketFieldStyleOwner
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel

/**
 * The model of a Market field in Mosaic (text field, select field), shown in a [TextField] by a
 * [MarketFieldViewRef]: its title, error and enabled states and its [style].
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
abstract class MarketFieldBaseModel<out P, S : MarketFieldStyleOwner> : StandardUiModel<TextField, P>() {
  abstract var title: TextModel<String>
  abstract var isError: Boolean
  abstract var isEnabled: Boolean
  abstract var style: S
}
