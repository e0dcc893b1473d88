package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering

/**
 * is the [Map] candidate for persistent retention across process stops or rotations?
 */
fun Map<*, LayerRendering>.isPersistent(): Boolean = this !is TransientLayeredScreen<*, *>

/**
 * Returns this unchanged when persistent; otherwise it wraps this in TransientLayeredScreen, which
 * isPersistent reports as false.
 */
fun <L : Any> Map<L, LayerRendering>.withPersistence(persistent: Boolean): Map<L, LayerRendering> =
  if (persistent) this else TransientLayeredScreen(this)

/**
 * Convenience for a [MainAndModal] map that has only the [MainAndModal.MAIN] layer.
 */
fun LayerRendering.toMainAndModal(): Map<MainAndModal, LayerRendering> =
  MainAndModal.onlyScreen(this)

/**
 * Only the screen moves into the MAIN layer; the snapshot is carried over unchanged.
 */
fun ScreenState<out LayerRendering>.toMainAndModal() =
  ScreenState(MainAndModal.onlyScreen(screen), snapshot)

/**
 * Returns the [MainAndModal.MODAL] layer if present, otherwise the [MainAndModal.MAIN] layer.
 * Throws [IllegalArgumentException] if neither is present.
 */
fun Map<MainAndModal, LayerRendering>.top(): LayerRendering =
  this[MainAndModal.MODAL] ?: this[MainAndModal.MAIN] ?: throw IllegalArgumentException()

/** Layers that are not kept across process death or rotation (see [withPersistence]). */
class TransientLayeredScreen<K, V>(private val layers: Map<K, V>) : Map<K, V> by layers {
  override fun equals(other: Any?): Boolean = layers == other

  override fun hashCode(): Int = layers.hashCode()

  override fun toString(): String = "TransientLayeredScreen($layers)"
}
