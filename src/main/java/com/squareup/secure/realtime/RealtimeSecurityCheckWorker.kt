/*
 * Turns every rule whose mode is not OFF into a single stream of overall results. Each rule's flow
 * is combined with the others, every combined emission is logged, and the set is reduced to the
 * first failure from a non-experimental rule, or Success. A rule whose flow throws is logged and
 * counted as Success from then on. Repeated identical results are dropped, and the upstream work
 * runs on the injected IO context.
 */
package com.squareup.secure.realtime

import com.squareup.metron.events.RealTimeSecurityCheckResultLog
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team.FOUNDATION
import com.squareup.secure.realtime.RuleControlMode.EXPERIMENTAL
import com.squareup.secure.realtime.RuleControlMode.OFF
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult.Failure
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckResult.Success
import com.squareup.thread.IO
import com.squareup.workflow1.Worker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Evaluates all [RealtimeSecurityCheckRule]s that are not turned off, which monitor potential
 * security violations such as screen recording indicators or external monitors.
 *
 * The combined result is the first non-experimental [RealtimeSecurityCheckResult.Failure], or
 * [RealtimeSecurityCheckResult.Success] if there is none.
 */
class RealtimeSecurityCheckWorker(
  private val metronLogger: MetronLogger,
  @IO private val context: CoroutineContext,
  private val ruleProvider: RealtimeSecurityCheckRuleProvider,
) : Worker<RealtimeSecurityCheckResult> {

  override fun run(): Flow<RealtimeSecurityCheckResult> {
    // Reading rules here may trigger the provider's lazy build and its feature-flag reads.
    val ruleFlows = ruleProvider.rules
      .filter { (_, controlMode) -> controlMode != OFF }
      .keys
      .map { rule ->
        rule
          .evaluate()
          .catch { exception ->
            // log the exception, but don't cause a system failure
            metronLogger.error(exception, FOUNDATION)
            // After catch emits, that rule's flow completes, and combine keeps using this Success
            // as its latest value.
            emit(Success)
          }
      }
      .toTypedArray()

    return combine(*ruleFlows) { allResults ->
      logResults(allResults)
      // Follows the provider's map order, so with two ON failures the earlier rule's failure is
      // the one returned.
      allResults
        .firstOrNull { result ->
          result is Failure && ruleProvider.rules[result.failedRule] != EXPERIMENTAL
        }
        ?: Success
    }
      .distinctUntilChanged()
      .flowOn(context)
  }

  internal fun logResults(allResults: Array<RealtimeSecurityCheckResult>) {
    val failures = allResults.filterIsInstance<Failure>()
    // True when no failure comes from a non-EXPERIMENTAL rule, which includes the case of no
    // failures at all.
    val noneExperimental = failures
      .filter {
        ruleProvider.rules[it.failedRule] != EXPERIMENTAL
      }
      .isEmpty()
    // One log entry per failure, each marked with whether its rule is EXPERIMENTAL.
    val rules = failures.map {
      RealTimeSecurityCheckResultLog.Rule(
        name = it.failedRule.ruleName,
        experimental = ruleProvider.rules[it.failedRule] == EXPERIMENTAL
      )
    }
    metronLogger.log(
      RealTimeSecurityCheckResultLog(
        noneExperimental = noneExperimental,
        rules = rules
      )
    )
  }
}
