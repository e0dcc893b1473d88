package com.squareup.sdk.mobilepayments.settings

/** The result of a settings screen that closed normally. */
object SettingsClosed
