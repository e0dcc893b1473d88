/*
 * Turns a ScreenLogDetails into a Gson-serializable record wrapped as
 * InteractionMetadata.JsonValue, writing the class name under "class", the pass count under
 * "renders" and total duration under "render_ms". Both render fields are null unless
 * includeRenders is true, and an empty attribute map becomes null.
 */
package com.squareup.navigation.log

import com.google.gson.annotations.SerializedName
import com.squareup.uilatency.InteractionMetadata

data class JsonSerializableScreenLogDetails(
  @SerializedName("class") val className: String,
  val name: String,
  val legacy: String,
  val attributes: Map<String, AttributeValue>?,
  @SerializedName("renders") val workflowRenderPassCount: Int?,
  @SerializedName("render_ms") val totalWorkflowRenderPassDurationMillis: Long?
) {
  companion object {
    fun ScreenLogDetails.asInteractionMetadata(
      includeRenders: Boolean
    ): InteractionMetadata =
      InteractionMetadata.JsonValue(
        JsonSerializableScreenLogDetails(
          className = screenClassName,
          name = humanReadableName,
          legacy = @Suppress("DEPRECATION") legacyName,
          attributes = attributes.takeIf { it.isNotEmpty() },
          workflowRenderPassCount = if (includeRenders) {
            renderPasses.size
          } else {
            null
          },
          totalWorkflowRenderPassDurationMillis = if (includeRenders) {
            // Each pass's uptime is truncated to whole milliseconds before summing, so three
            // passes of 0.9 ms each total 0.
            renderPasses.sumOf {
              it.durationUptime.inWholeMilliseconds
            }
          } else {
            null
          }
        )
      )
  }
}
