/*
 * Singleton callback that does nothing, for places needing a no-argument action.
 */
package com.squareup.ui.market.components.phonenumber

/** No-op action. */
internal object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
