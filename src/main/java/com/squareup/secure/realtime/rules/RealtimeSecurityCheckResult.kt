package com.squareup.secure.realtime.rules

/**
 * Represents the result of evaluating a [RealtimeSecurityCheckRule].
 * - [Failure] indicates that a specific rule has failed, including the [failedRule].
 * - [Success] indicates that the evaluated rule has passed.
 */
sealed class RealtimeSecurityCheckResult {

  /**
   * Indicates that a security rule check has failed.
   *
   * @param failedRule The specific [RealtimeSecurityCheckRule] that failed.
   */
  data class Failure(val failedRule: RealtimeSecurityCheckRule) : RealtimeSecurityCheckResult()

  /**
   * Indicates that the security rule check has passed.
   */
  data object Success : RealtimeSecurityCheckResult()
}
