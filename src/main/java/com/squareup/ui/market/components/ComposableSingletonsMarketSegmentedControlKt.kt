package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * The shared lambdas of the segmented control's previews, each created once when the object first
 * initializes and then reused.
 */
internal object ComposableSingletonsMarketSegmentedControlKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }

  @JvmField
  val lambda2: @Composable () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }

  /**
   * A static field rather than a property, so Java reads it without an accessor.
   */
  @JvmField
  val lambda3: @Composable () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }

  @JvmField
  val lambda4: @Composable () -> Unit = {
    MarketSegmentedControl(0) {
      text("One") {}
      text("Two") {}
      text("Three") {}
    }
  }

  /**
   * Holds a single shared lambda that does nothing when invoked.
   */
  @JvmField
  val lambda5: () -> Unit = {}

  /**
   * Invoking this lambda has no effect and returns Unit.
   */
  @JvmField
  val lambda6: () -> Unit = {}

  @JvmField
  val lambda7: () -> Unit = {}

  /**
   * The disabled control with the segments "One", "Two" and "Three".
   */
  @JvmField
  val lambda12: @Composable () -> Unit = {
    MarketSegmentedControl(0, enabled = false, segments = DisabledSegmentedControlSegments)
  }

  /**
   * The control in its default enabled state with the segments "One", "Two" and "Three".
   */
  @JvmField
  val lambda13: @Composable () -> Unit = {
    MarketSegmentedControl(0, segments = DefaultSegmentedControlSegments)
  }

  /**
   * The control explicitly enabled with the segments "One", "Two" and "Three".
   */
  @JvmField
  val lambda14: @Composable () -> Unit = {
    MarketSegmentedControl(0, enabled = true, segments = EnabledSegmentedControlSegments)
  }
}
