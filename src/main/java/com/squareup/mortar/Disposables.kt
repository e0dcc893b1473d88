package com.squareup.mortar

import io.reactivex.disposables.Disposable
import mortar.MortarScope

/**
 * Disposes this [Disposable] when [scope] exits, or right away if [scope] is already destroyed.
 * The scope holds it weakly, so it does not keep the subscription alive.
 */
fun Disposable.disposeOnExit(scope: MortarScope) {
  if (scope.isDestroyed) {
    dispose()
  } else {
    scope.register(WeakDisposableScoped(this))
  }
}
