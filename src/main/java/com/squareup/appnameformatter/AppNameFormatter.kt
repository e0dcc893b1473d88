package com.squareup.appnameformatter

/** The app's name as the user sees it, and string resources with that name put in. */
interface AppNameFormatter {
  val appName: CharSequence

  fun getStringWithAppName(messageId: Int): CharSequence
}
