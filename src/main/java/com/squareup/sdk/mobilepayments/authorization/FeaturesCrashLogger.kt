/*
 * Adds the account's feature flags to crash metadata, reading them from the holder's last account
 * status each time a crash is logged.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.crash.CrashMetadata
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@ContributesIntoSet(AppScope::class)
@Inject
@SingleIn(AppScope::class)
class FeaturesCrashLogger(
  private val holder: MobilePaymentsSdkAuthenticationHolder
) : CrashMetadata.Client {

  override fun logCrashMetadata(
    throwable: Throwable?,
    errorType: CrashMetadata.ErrorType,
    metadata: CrashMetadata
  ) {
    // Nothing is set when there is no status or no feature map; otherwise only the alphabetically
    // first 100 entries are kept, with a false flag FOO listed as FOO__DISABLED.
    val enabledFeatures =
      holder.lastAccountStatusInfo()?.features
        ?.map {
          if (it.value) it.key.name else it.key.name + "__DISABLED"
        }
        ?.sorted()
        ?.take(MAXIMUM_FLAGS_IN_CRASH_METADATA)
        ?: return
    metadata.set(
      CrashMetadata.Tab.FEATURES,
      "enabledFeatures",
      enabledFeatures
    )
  }

  companion object {
    const val MAXIMUM_FLAGS_IN_CRASH_METADATA = 100
  }
}
