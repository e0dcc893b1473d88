package com.squareup.mortar.android

import android.os.Bundle
import com.squareup.mortar.android.bundler.BundleService
import com.squareup.mortar.android.bundler.Bundler

/**
 * Presents to one view [V] at a time. [takeView] binds a view and registers the presenter with the
 * [BundleService] of that view's scope ([extractBundleService]), which then calls [onLoad] with the
 * state saved for the scope, if any; [dropView] lets the view go.
 */
abstract class Presenter<V : Any> {
  private var view: V? = null
  private var bundleService: BundleService? = null

  private val bundler = object : Bundler {
    override fun onLoad(bundle: Bundle?) = this@Presenter.onLoad(bundle)
    override fun onSave(bundle: Bundle) = this@Presenter.onSave(bundle)
  }

  /** The saved-state service of the scope that [view] lives in. */
  protected abstract fun extractBundleService(view: V): BundleService

  /** Binds [view], replacing the one held before; taking the same view again does nothing. */
  fun takeView(view: V) {
    if (this.view === view) return
    this.view?.let(::dropView)
    this.view = view
    bundleService = extractBundleService(view).also { it.register(bundler) }
  }

  /** Lets [view] go if it is the one held; another view is ignored. */
  fun dropView(view: V) {
    if (this.view !== view) return
    bundleService?.unregister(bundler)
    bundleService = null
    this.view = null
  }

  fun hasView(): Boolean = view != null

  /** @throws IllegalStateException when no view is held */
  fun requireView(): V = checkNotNull(view) { "$this has no view" }

  /** Called when a view is taken, with the state saved for its scope, or null. */
  protected open fun onLoad(savedInstanceState: Bundle?) {}

  /** Called when the scope's state is saved, while a view is held. */
  protected open fun onSave(outState: Bundle) {}
}
