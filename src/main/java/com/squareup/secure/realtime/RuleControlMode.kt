package com.squareup.secure.realtime

enum class RuleControlMode(val key: String) {
  /**
   * The rule is fully active.
   * Its failures determine the overall result of security checks.
   */
  ON("ON"),

  /**
   * The rule's failures are still evaluated and logged, but they don't determine the overall
   * result of security checks.
   */
  EXPERIMENTAL("EXPERIMENTAL"),

  /**
   * Rule is not installed. It won't be evaluated, and successes or failures won't be reported.
   */
  OFF("OFF");

  companion object {
    /**
     * Keys are matched ignoring case, so "on" gives ON. Unknown or empty strings give OFF.
     */
    fun String.toRuleControlMode(): RuleControlMode =
      entries.firstOrNull { it.key.equals(this, ignoreCase = true) } ?: OFF

    /**
     * A Boolean flag can never select EXPERIMENTAL.
     */
    fun Boolean.toRuleControlMode(): RuleControlMode = if (this) ON else OFF
  }
}
