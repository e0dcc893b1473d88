package com.squareup.ui.market.core.components.toasts

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * System toast service.
 */
public interface ToastService {

  @Deprecated("Use show(ToastDuration) instead of show(Int).")
  public fun show(
    timeToLiveMs: Int,
    block: MutableToast.() -> Unit,
  ) {
    // Any value of zero or below, including `INFINITE` (-1), never times out. For example, 3000
    // becomes a 3-second `Custom` duration.
    show(
      duration = if (timeToLiveMs <= 0) {
        ToastDuration.Infinite
      } else {
        ToastDuration.Custom(timeToLiveMs.toDuration(DurationUnit.MILLISECONDS))
      },
      block = block,
    )
  }

  /**
   * Show toast.
   *
   * @param duration [ToastDuration] for the toast. Pass [ToastDuration.Infinite] for infinite duration.
   * @param block [MutableToast] builder with all the toast parameters. See [MutableToast] default parameters.
   */
  public fun show(
    duration: ToastDuration = ToastDuration.Infinite,
    block: MutableToast.() -> Unit,
  )

  public fun dismiss(toastId: Any)

  public companion object {
    /**
     * Infinite time to live constant.
     */
    @Deprecated("Use show(ToastDuration) instead of show(Int).")
    public const val INFINITE: Int = -1
  }
}
