package com.squareup.util.rx2

import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * A disposable that holds this one weakly, so keeping it does not keep the subscription (and what
 * it captures) alive; disposing it disposes this one if it is still around.
 */
fun Disposable.asWeakDisposable(): Disposable = WeakDisposable(this)

private class WeakDisposable(disposable: Disposable) : Disposable {
  private val reference = WeakReference(disposable)

  override fun dispose() {
    reference.get()?.dispose()
  }

  override fun isDisposed(): Boolean = reference.get()?.isDisposed ?: true
}
