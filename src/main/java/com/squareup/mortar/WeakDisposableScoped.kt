/*
 * Ties a Disposable to a MortarScope: when the scope exits, onExitScope disposes it through the
 * wrapper that asWeakDisposable returns.
 */
package com.squareup.mortar

import com.squareup.util.rx2.asWeakDisposable
import io.reactivex.disposables.Disposable
import mortar.MortarScope
import mortar.Scoped

internal class WeakDisposableScoped(disposable: Disposable) : Scoped {
  private val disposable = disposable.asWeakDisposable()

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)
  }

  override fun onExitScope() {
    disposable.dispose()
  }
}
