package com.squareup.common.persistence

/** The database file the log store uses, by its [name] in the app's databases folder. */
data class SqliteFileDetails(val name: String)
