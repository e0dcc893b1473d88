// Stand-in for the payments SDK's settings manager type (missing from the first commit): shows the
// SDK's settings screen (card readers) and reports when it closes.
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.core.Result

interface SettingsManager {
  fun showSettings(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit)
}
