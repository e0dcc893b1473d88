package com.squareup.appengine.selection

/** What [AppEngineDeepLinkParser.appEngineFromUrl] found in a deep link. */
sealed interface AppEngineDeepLinkParserResult {
  /** A link that names no particular app engine. */
  data object GenericLink : AppEngineDeepLinkParserResult
}
