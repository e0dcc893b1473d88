package com.squareup.ui.utils.compose

/** Describes when a [OneShotEffect] should run its effect block. */
@JvmInline
public value class OneShotEffectPhase private constructor(private val value: Int) {
  /**
   * The private constructor allows only the two values below.
   */
  public companion object {
    /**
     * Run the effect synchronously when the effect is remembered, i.e. during the
     * "apply changes" phase, like a [SideEffect][androidx.compose.runtime.SideEffect].
     */
    public val DuringApply: OneShotEffectPhase = OneShotEffectPhase(0)

    /**
     * Run the effect as a coroutine launched in the scope from
     * [rememberCoroutineScope][androidx.compose.runtime.rememberCoroutineScope].
     */
    public val AfterFrame: OneShotEffectPhase = OneShotEffectPhase(1)
  }

  /**
   * Overridden so logs and error messages show the phase name rather than the wrapped Int.
   */
  override fun toString(): String = when (this) {
    DuringApply -> "OneShotEffectPhase.DuringApply"
    AfterFrame -> "OneShotEffectPhase.AfterFrame"
    else -> error("Missing toString case for OneShotEffectPhase($value)")
  }
}
