package com.squareup.cdp.messages

import com.squareup.logdriver.converters.cdp.requireValidCdpValue
import java.util.UUID

/**
 * Entities are organizations or people identified and tracked through Segment.
 *
 * @property type Indicate the type of entity you are identifying. groups by organization
 * using `"org"`.
 * @property id Create the identifying property that best represents the group in your data model.
 * For example, you may choose to use UUID or an internal database ID as the identifying property
 * or email, if it's unique.
 * @property isAnonymous Whether the entity is anonymous.
 * @property traits Add properties of the entity as a key value hash.
 * For example, set {"name":"Segment Inc"} as an entity trait. This will add a name property to the
 * group and display "Segment Inc" in the UI.
 */
data class CdpEntity private constructor(
  val type: String,
  val id: String,
  val isAnonymous: Boolean,
  val traits: Map<String, Any?>,
) {
  /**
   * Runs on every construction, including copy(). So no instance from either factory skips the
   * traits check.
   */
  init {
    requireValidCdpValue(traits)
  }

  companion object {
    /**
     * Create an entity group that has traits and is not anonymous
     */
    fun ofType(
      type: String,
      id: String,
      traits: Map<String, Any?> = mapOf()
    ): CdpEntity {
      // Always non-anonymous, and the caller must supply the id.
      return CdpEntity(type, id, false, traits)
    }

    /**
     * Creates an Anonymous entity group. Entity group of type:org can be anonymous.
     */
    fun ofAnonymousType(
      type: String,
      id: String = UUID.randomUUID().toString(),
      traits: Map<String, Any?> = mapOf()
    ): CdpEntity {
      // Each call without an id gets a fresh random UUID. Separate anonymous entities differ
      // unless an id is passed.
      return CdpEntity(
          type, id, true, traits
      )
    }
  }
}
