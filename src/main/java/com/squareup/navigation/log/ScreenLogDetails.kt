/*
 * Describes a screen object for logging by its class, a display name, attributes and render
 * passes, which default to an empty list. fromScreen uses the HasLogName name when the screen
 * implements it and returns non-null, and getHumanClassName otherwise. Attributes come from
 * HasLogAttributes, or an empty map when the screen doesn't implement it. As an InteractionEvent,
 * it reports only the display name to analytics.
 */
package com.squareup.navigation.log

import com.squareup.uilatency.InteractionEvent
import com.squareup.uilatency.InteractionMetadata
import com.squareup.util.getHumanClassName
import com.squareup.workflow1.tracing.RenderPassInfo
import kotlin.reflect.KClass

data class ScreenLogDetails(
  val screenClass: KClass<*>,
  @Deprecated("legacyName is a temporary field that will soon go away")
  val legacyName: String,
  val humanReadableName: String,
  val attributes: Map<String, AttributeValue>,
  val renderPasses: List<RenderPassInfo> = listOf()
) : InteractionEvent {
  val screenClassName: String
    get() = screenClass.java.name

  companion object {
    fun fromScreen(
      screen: Any,
      @Suppress("DEPRECATION")
      legacyName: String = ""
    ): ScreenLogDetails {
      return ScreenLogDetails(
        screenClass = screen::class,
        legacyName = legacyName,
        humanReadableName = (screen as? HasLogName)?.screenLogName
          ?: getHumanClassName(screen),
        attributes = (screen as? HasLogAttributes)?.getLogAttributes() ?: mapOf()
      )
    }
  }

  interface HasLogAttributes {
    fun getLogAttributes(): Map<String, AttributeValue> = mapOf()
  }

  interface HasLogName {
    /**
     * With this null default, fromScreen falls back to the class-derived name.
     */
    val screenLogName: String? get() = null
  }

  override fun asEventForAnalytics(): InteractionMetadata.StringValue =
    InteractionMetadata.StringValue(humanReadableName)
}
