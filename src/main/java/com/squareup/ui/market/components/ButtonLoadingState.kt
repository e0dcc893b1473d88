/*
 * Models whether a button shows a loading indicator, with the string resource for its content
 * description; None has no description, and Loading defaults to a standard one.
 */
package com.squareup.ui.market.components

import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R

sealed class ButtonLoadingState(val contentDescriptionResId: Int?) {
  data object None : ButtonLoadingState(null)

  class Loading @JvmOverloads constructor(
    @StringRes contentDescriptionResId: Int =
        R.string.market_button_loading_indicator_content_description_loading
  ) : ButtonLoadingState(contentDescriptionResId) {
    override fun toString(): String = "Loading"
  }
}
