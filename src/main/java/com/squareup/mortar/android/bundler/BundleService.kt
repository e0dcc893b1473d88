package com.squareup.mortar.android.bundler

import android.content.Context
import android.os.Bundle
import com.squareup.mortar.android.MortarScopeExt
import mortar.MortarScope

/**
 * The saved state of one scope: each [Bundler] registered with it is loaded from [savedState] at
 * once, and [saveTo] writes every registered bundler's state. A scope's service is kept by the
 * [BundleServiceRunner] that a root scope holds (see [getBundleService]).
 */
class BundleService internal constructor(private var savedState: Bundle?) {
  private val bundlers = ArrayList<Bundler>()

  fun register(bundler: Bundler) {
    if (bundlers.any { it === bundler }) return
    bundlers += bundler
    bundler.onLoad(savedState)
  }

  fun unregister(bundler: Bundler) {
    bundlers.removeAll { it === bundler }
  }

  /** Writes the state of every registered bundler into [outState], which later loads read. */
  fun saveTo(outState: Bundle) {
    bundlers.forEach { it.onSave(outState) }
    savedState = outState
  }

  companion object {
    /**
     * The service of the scope of [context], from the [BundleServiceRunner] found up its scope chain.
     *
     * @throws IllegalArgumentException when the context has no scope, or no scope holds a runner
     */
    @JvmStatic
    fun getBundleService(context: Context): BundleService {
      val scope: MortarScope = MortarScopeExt.getScope(context)
      val runner = scope.getService<BundleServiceRunner>(BundleServiceRunner::class.java.name)
      return runner.serviceFor(scope)
    }
  }
}
