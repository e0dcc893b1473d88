package com.squareup.container.inversion

import com.squareup.container.findScope
import com.squareup.container.isVisibleScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

import com.squareup.container.ContainerTreeKey

import mortar.MortarScope

@Composable
private fun ContainerTreeKey.reportVisibilityToMortar(workflowScope: MortarScope) {
  val context = LocalContext.current
  // Nothing is reported once the workflow scope is destroyed.
  if (!workflowScope.isDestroyed) {
    // Keyed on context and key, so a change to either marks the old scope hidden before the new
    // one is marked visible.
    DisposableEffect(context, this) {
      val mortarScope = workflowScope.findScope(this@reportVisibilityToMortar)
      mortarScope?.let { it.isVisibleScreen = true }
      onDispose { mortarScope?.let { it.isVisibleScreen = false } }
    }
  }
}
