package com.squareup.container.marketoverlay

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.text.TextValue

/**
 * A button to display within a [MarketDialogBody].
 *
 * @param title The button label
 *
 * @param isLoading If the button should be in a loading state
 *
 * @param onClick The callback to run when the user taps this button.
 *
 * @param variant the button [Button.Variant] to use. defaults to [Button.Variant.NORMAL]
 *
 * @param enabled If this button should be enabled or not
 *
 * @param rank the button [Button.Rank] to use, or null to derive the rank from the button's
 * [MarketDialogButtonTypes].
 */
data class MarketDialogButton(
  val title: TextValue,
  val isLoading: Boolean = false,
  val onClick: () -> Unit,
  val variant: Button.Variant = Button.Variant.NORMAL,
  val enabled: Boolean = true,
  val rank: Button.Rank? = null
)
