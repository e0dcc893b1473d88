package com.squareup.featureflags.database

import java.io.File

/**
 * Defines whether to use a custom database location or the default location.
 *
 * Setting a default instance will provide the default/existing behaviour
 * Setting the custom path allows to have a custom database into a different file.
 */
public sealed interface DatabasePath {
  public data object DefaultLocation : DatabasePath
  /**
   * The file name must be "features"; createFlagsSqlDriver fails its check for any other name.
   */
  public class CustomPathToDbFile(public val pathToDbFile: File) : DatabasePath
}
