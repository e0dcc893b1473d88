package com.squareup.crm.settings.accessibilityapi

import dev.zacsweers.metro.Qualifier

/** Whether customers' personal data may be read out by accessibility services. */
interface CrmPiiAccessibilitySettings {
  fun isPiiAccessibilityEnabled(): Boolean

  fun upsertPIIAccessibilitySetting(isPiiAccessibilityEnabled: Boolean)
}

/** Qualifies the stored setting behind [CrmPiiAccessibilitySettings]. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ReadPiiForAccessibilityPref
