package com.squareup.featureflags.anvil

/**
 * Registers the annotated flag object. [removeBy] is when the flag is due to be removed;
 * [fakeModeValues] are the values that fake-mode users get.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesFeatureFlag(
  val description: String,
  val removeBy: Date,
  val fakeModeValues: Array<FlagValue> = [],
)

/** Registers the annotated flag object as a long-lived configuration value. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ContributesDynamicConfigurationFlag(
  val description: String,
  val fakeModeValues: Array<FlagValue> = [],
)

/** A calendar day. */
annotation class Date(
  val day: Int,
  val month: Month,
  val year: Int,
)

enum class Month {
  January,
  February,
  March,
  April,
  May,
  June,
  July,
  August,
  September,
  October,
  November,
  December,
}

/** The users of fake mode that a [FlagValue] applies to. */
enum class FakeModeUser {
  AllFakeUsers,
}

/** A flag value for [forUser]; the field of the flag's type is set. */
annotation class FlagValue(
  val forUser: FakeModeUser,
  val boolean_: Boolean = false,
  val int: Int = 0,
  val float: Float = 0f,
  val string: String = "",
)

/** Qualifies the set of flag keys that are reported first with crash reports. */
@dev.zacsweers.metro.Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PrioritizeInBugsnag
