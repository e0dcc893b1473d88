/*
 * Renders a MarketPill labelled "Plus" with the stylesheet's EMPHASIS pill style and a no-op click
 * callback. A testTag modifier lets Compose UI tests locate the pill by that fixed tag string.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@JvmField
internal val MarketButtonTextAccessoryPillLambda: @Composable () -> Unit = {
  MarketPill(
      text = "Plus",
      onClick = MarketButtonTextAccessoryPillLambdaClick,
      modifier = Modifier.testTag("button_text_accessory_modifier_test_tag"),
      style = MarketContext.marketStylesheet().pillStyle(variant = Pill.Variant.EMPHASIS)
  )
}
