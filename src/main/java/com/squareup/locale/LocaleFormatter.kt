package com.squareup.locale

import java.util.Locale

/** Formats for one [locale], the one it was made with. */
class LocaleFormatter(val locale: Locale)
