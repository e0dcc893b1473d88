package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen

/** The content of an overlay that shows no content of its own. */
object StubScreen : Screen
