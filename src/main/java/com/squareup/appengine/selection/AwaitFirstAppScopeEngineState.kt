/*
 * Suspends until the reader's flow holds an AppScopeEngineState and returns the first one,
 * dropping a crash breadcrumb named after the receiver's class before waiting and another on
 * receipt.
 */
@file:JvmName("AppEngineStateReaderKt")

package com.squareup.appengine.selection

import com.squareup.crash.Breadcrumb
import com.squareup.util.Objects
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

suspend fun AppEngineStateReader.awaitFirstAppScopeEngineState(receiver: Any):
  AppEngineState.AppScopeEngineState {
  Breadcrumb.drop(
    "AppEngineState: Awaiting first AppScope Available state in ${Objects.getHumanClassName(
      receiver
    )}"
  )

  // A qualifying current value returns at once, and other states are skipped.
  return appEngineState
    .mapNotNull { it as? AppEngineState.AppScopeEngineState }
    .first()
    .also { engineState ->
      engineState.dropReceivedBreadcrumb(receiver)
    }
}

fun AppEngineState.dropReceivedBreadcrumb(receiver: Any) {
  Breadcrumb.drop("AppEngineState: Received $this in ${Objects.getHumanClassName(receiver)}")
}
