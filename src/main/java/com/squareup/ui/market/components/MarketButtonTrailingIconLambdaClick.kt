package com.squareup.ui.market.components

// Click handler for the preview button; does nothing.
internal object MarketButtonTrailingIconLambdaClick : () -> Unit {

  /**
   * Since this is an object, every use shares one instance, and a click changes no state.
   */
  override fun invoke() {}
}
