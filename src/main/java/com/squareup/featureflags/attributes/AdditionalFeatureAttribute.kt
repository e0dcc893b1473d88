package com.squareup.featureflags.attributes

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Multibinds
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.Qualifier

/** An attribute of the device that flag requests carry, for the flag service's targeting rules. */
sealed class AdditionalFeatureAttribute<T : Any> {
  abstract val attributeName: AttributeName
  abstract val attributeValue: T

  data class StringAttribute(
    override val attributeName: AttributeName,
    override val attributeValue: String,
  ) : AdditionalFeatureAttribute<String>()

  data class IntAttribute(
    override val attributeName: AttributeName,
    override val attributeValue: Int,
  ) : AdditionalFeatureAttribute<Int>()

  data class BooleanAttribute(
    override val attributeName: AttributeName,
    override val attributeValue: Boolean,
  ) : AdditionalFeatureAttribute<Boolean>()
}

/** The name of an attribute as the flag service's targeting rules know it. */
data class AttributeName(val attributeKey: String)

/** Device attributes that flag requests carry. */
interface AdditionalDeviceAttributes {
  val additionalAttributes: Set<AdditionalFeatureAttribute<*>>
}

/** Qualifies the [AdditionalDeviceAttributes] that hold the attributes of every source together. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AllAttributes

@ContributesTo(AppScope::class)
@BindingContainer
interface AllAttributesProviders {
  /** Each part of the app that knows device attributes contributes its source to this set. */
  @Multibinds(allowEmpty = true)
  fun attributeSources(): Set<AdditionalDeviceAttributes>

  companion object {
    /** The attributes of all sources, read anew on each request. */
    @Provides
    @AllAttributes
    fun provideAllAttributes(sources: Set<AdditionalDeviceAttributes>): AdditionalDeviceAttributes =
      object : AdditionalDeviceAttributes {
        override val additionalAttributes: Set<AdditionalFeatureAttribute<*>>
          get() = sources.flatMapTo(linkedSetOf()) { it.additionalAttributes }
      }
  }
}
