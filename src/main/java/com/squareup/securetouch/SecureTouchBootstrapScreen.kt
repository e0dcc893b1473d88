/*
 * A Mortar bootstrap key that starts the SecureTouch workflow with the given props when it is
 * registered. It sits under a SecureTouchWorkflowScope built from the parent register scope.
 */
package com.squareup.securetouch

import com.squareup.container.BackStackedBootstrapTreeKey
import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.ui.main.RegisterTreeKey
import mortar.MortarScope

internal typealias SecureTouchBootstrapScope = RegisterTreeKey

@CardOverSheetScreen
class SecureTouchBootstrapScreen(
  private val parentScope: SecureTouchBootstrapScope,
  private val secureTouchInput: SecureTouchProps
) : BackStackedBootstrapTreeKey() {
  /**
   * A new scope object is built on every read.
   */
  override val parentKey: SecureTouchWorkflowScope
    get() = SecureTouchWorkflowScope(parentScope)

  override fun doRegister(scope: MortarScope) {
    SecureTouchWorkflowRunner.get(scope).startWorkflow(secureTouchInput)
  }
}
