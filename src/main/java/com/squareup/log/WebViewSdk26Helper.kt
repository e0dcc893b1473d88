/*
 * Returns the active WebView provider package's version name, or null.
 */
package com.squareup.log

import android.webkit.WebView

object WebViewSdk26Helper {
  fun getCurrentWebViewPackageVersionName(): String? {
    val webViewPackageInfo = WebView.getCurrentWebViewPackage()
    return webViewPackageInfo?.versionName
  }
}
