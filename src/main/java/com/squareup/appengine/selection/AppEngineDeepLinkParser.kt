package com.squareup.appengine.selection

import android.net.Uri
import com.squareup.mortar.AppContextWrapper

/** A service whose responsibility is to parse an incoming deep link uri into AppEngine info */
interface AppEngineDeepLinkParser {

  fun appEngineFromUrl(url: Uri): AppEngineDeepLinkParserResult
  fun isTargetedToAnotherEngine(uri: Uri): Boolean

  companion object {
    const val SERVICE_NAME = "app-engine-deeplink-parser"

    /**
     * Throws if nothing is registered under SERVICE_NAME or the service is another type.
     */
    fun fromSystemService() =
      AppContextWrapper.appContext().getSystemService(SERVICE_NAME) as AppEngineDeepLinkParser
  }
}
