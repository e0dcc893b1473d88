package com.squareup.ui.market.core.components.toasts

import kotlin.time.Duration
import kotlin.time.Duration.Companion.INFINITE

/** How long a toast stays before it dismisses itself. */
public sealed class ToastDuration {
  /** The time the toast lives. */
  public abstract val timeToLive: Duration

  /** The toast stays until it is dismissed. */
  public data object Infinite : ToastDuration() {
    override val timeToLive: Duration get() = INFINITE
  }

  /** The toast goes after [timeToLive]. */
  public data class Custom(override val timeToLive: Duration) : ToastDuration()
}
