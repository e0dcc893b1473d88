// Stand-in for the Reader SDK's client (served by no registry), as the reader's secure session
// feature names it: the white-box key (WBID) that only the Reader SDK app hands to the reader
// library. This app is not the Reader SDK app and holds no such key: WBID is empty.
package com.squareup.sdk.reader

object Client {
  const val WBID: String = ""
}
