package com.squareup.dagger

/** Scope key of the graph that lives while a merchant is logged in (below [BootstrapScope]). */
abstract class LoggedInScope private constructor()
