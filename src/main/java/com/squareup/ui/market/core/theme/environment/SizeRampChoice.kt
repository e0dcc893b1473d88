/*
 * Models a size ramp request as one of four cases; nested choices combine through merge, where
 * only Unspecified yields to the parent.
 */
package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.market.SizeRamp

public sealed interface SizeRampChoice {

  public data object Unspecified : SizeRampChoice

  public data object FallbackToSystem : SizeRampChoice

  public data class ApplySizeRamp(val sizeRamp: SizeRamp) : SizeRampChoice
  public data class ApplyFontScale(val fontScale: Float) : SizeRampChoice

  /**
   * Example: ApplyFontScale(1.3f).merge(FallbackToSystem) keeps ApplyFontScale(1.3f), while
   * Unspecified.merge(Unspecified) stays Unspecified.
   */
  public fun merge(parent: SizeRampChoice): SizeRampChoice {
    return when (this) {
      is Unspecified -> parent
      is FallbackToSystem -> this
      is ApplySizeRamp -> this
      is ApplyFontScale -> this
    }
  }
}
