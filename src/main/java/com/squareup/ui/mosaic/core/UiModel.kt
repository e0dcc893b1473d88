package com.squareup.ui.mosaic.core

import android.content.Context
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

/** Base class for all declarative UI models and its default components. */
@MosaicDslMarker
public abstract class UiModel<out P> : Debuggable, MosaicExtensions {

  /**
   * Provides a ValueCarrier to manage and propagate an [AccessibilityController]. The
   * value is updated each time this model is bound in a view.
   */
  val accessibilityControllerCarrier = valueCarrierOf<AccessibilityController?>(null)

  /**
   * Defines a set of attributes used to configure accessibility semantics for this view.
   *
   * @see [Accessibility]
   */
  var accessibility: Accessibility? = null

  /** An identifier for this model. */
  var id: Int = 0

  /** Runs [block] with this model's [params]. */
  inline fun <R> params(block: P.() -> R): R = params.block()

  abstract val params: P

  abstract fun createViewRef(context: Context): ViewRef<*, *>

  override fun check(): String? {
    return null
  }

  /**
   * Uses the runtime class, so each subclass reports its own simple name.
   */
  override fun debugString(context: Context): String {
    return javaClass.simpleName
  }

  /**
   * Visits only direct children; leaf models report none because children() is empty by default.
   */
  override fun forDebuggableChildren(block: Debuggable.() -> Unit) {
    children().forEach { block(it) }
  }

  /** Returns a sequence of [UiModel]s maintained as children of this. */
  open fun children(): Sequence<UiModel<*>> = emptySequence()
}
