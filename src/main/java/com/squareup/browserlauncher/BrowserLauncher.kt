package com.squareup.browserlauncher

/** Opens a web page, as a link's click does. */
interface BrowserLauncher {
  fun launchBrowser(url: String)
}
