// Stand-in for the payments SDK's "settings closed" result value (missing from the first commit).
package com.squareup.sdk.mobilepayments.settings

object SettingsClosed
