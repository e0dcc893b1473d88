package com.squareup.container.inversion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

import com.squareup.container.ContainerTreeKey
import com.squareup.container.MortarScopeContainer

import mortar.MortarScope

@Composable
private fun ContainerTreeKey.reportVisibilityToMortar(workflowScope: MortarScope) {
  val context = LocalContext.current
  // Nothing is reported once the workflow scope is destroyed.
  if (!workflowScope.isDestroyed) {
    // Keyed on context and key, so a change to either marks the old scope hidden before the new
    // one is marked visible.
    DisposableEffect(context, this) {
      val mortarScope = MortarScopeContainer.findScope(workflowScope, this@reportVisibilityToMortar)
      mortarScope?.let { MortarScopeContainer.setVisibleScreen(it, true) }
      onDispose { mortarScope?.let { MortarScopeContainer.setVisibleScreen(it, false) } }
    }
  }
}
