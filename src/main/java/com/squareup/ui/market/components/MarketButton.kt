package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

object MarketButton {

  sealed class TrailingAccessory {

    data class Custom(
      private val content: @Composable () -> Unit,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory() = content()

      /**
       * A fixed string replaces the generated data class form, which would print the content
       * lambda.
       */
      override fun toString(): String = "MarketButtonCustomTrailingAccessory"
    }

    @Composable
    internal abstract fun Accessory()
  }
}
