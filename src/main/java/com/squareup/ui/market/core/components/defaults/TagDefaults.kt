package com.squareup.ui.market.core.components.defaults

import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons

/** The defaults of a tag: what a click on it does, as read out, and its trailing (remove) icon. */
object TagDefaults {
  @StringRes val onClickLabel: Int = R.string.market_tag_on_click_label

  fun trailingIcon(): MarketIcon = MarketIcons.close
}
