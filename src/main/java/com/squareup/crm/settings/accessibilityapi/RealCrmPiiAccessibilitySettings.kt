/*
 * Exposes one injected boolean preference as the PII accessibility setting: reads return its
 * current stored value, and writes replace that value directly, with nothing cached or checked in
 * between.
 */
package com.squareup.crm.settings.accessibilityapi

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import shadow.com.f2prateek.rx.preferences2.Preference

@ContributesBinding(AppScope::class)
class RealCrmPiiAccessibilitySettings(
  @ReadPiiForAccessibilityPref private val readPiiForAccessibilityPref: Preference<Boolean>
) : CrmPiiAccessibilitySettings {

  override fun isPiiAccessibilityEnabled(): Boolean {
    return readPiiForAccessibilityPref.get()
  }

  override fun upsertPIIAccessibilitySetting(isPiiAccessibilityEnabled: Boolean) {
    readPiiForAccessibilityPref.set(isPiiAccessibilityEnabled)
  }
}
