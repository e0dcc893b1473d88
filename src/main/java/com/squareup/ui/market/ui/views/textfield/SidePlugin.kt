package com.squareup.ui.market.ui.views.textfield

import android.graphics.Rect

/**
 * A [BasePlugin] drawn beside the text of a [TextField], at its start or its end. The field makes
 * room for it ([measure]) and hands it the place it is drawn in ([drawingInfo]); a plugin with an
 * [interaction] takes the clicks on that place.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
abstract class SidePlugin : BasePlugin() {

  enum class Side {
    START,
    END
  }

  /** The room a side plugin takes: [width], after [marginOnSide] from the side it is on. */
  data class PluginSize(
    val side: Side,
    val width: Int,
    val marginOnSide: Int
  )

  /** Where a side plugin is drawn: the whole field, its own place, and the text's place. */
  class DrawingInfo(
    val totalRect: Rect,
    val pluginRect: Rect,
    val textRect: Rect
  )

  /** What a clickable side plugin does when clicked, and how it is announced. */
  interface Interaction {
    /** Returns true to have the field take the focus after the click. */
    fun onClick(): Boolean

    fun description(accessibilityDescription: String): String
  }

  /** Set by the field before the plugin is drawn or hit. */
  lateinit var drawingInfo: DrawingInfo

  /** The plugin's click handling, or null when it takes no clicks. */
  open val interaction: Interaction? = null

  val isClickable: Boolean
    get() = interaction != null

  abstract fun measure(): PluginSize
}
