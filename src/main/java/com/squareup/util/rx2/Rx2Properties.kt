package com.squareup.util.rx2

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Properties
import kotlin.jvm.JvmStatic

/**
 * Utility class to help with streaming updates to [Properties] based Java properties files located on disk.
 */
object Rx2Properties {

  /**
   * Injects the contents of the given [file] into a new instance of [Properties] which is reused as
   * the source for the single this method returns. Each subscribe to this single freshly re-reads
   * the file that is referred to. A missing or unreadable file yields empty properties.
   *
   * @param[file] The file used to load properties from disk.
   */
  @CheckReturnValue
  @JvmStatic
  fun load(file: File): Single<Properties> {
    // fromCallable defers the read, so each subscribe loads the file again.
    return Single.fromCallable {
      Properties().also { props ->
        if (file.exists() && file.canRead()) {
          file.inputStream().use {
            props.load(it)
          }
        }
      }
    }
  }

  /**
   * Saves [props] to [file] when a [Completable] returned from this method is subscribed to. Note
   * that this method does not _modify_ the in-memory representation of [props]: it simply elects to
   * sync the in-memory representation to disk in time when this completable is subscribed to.
   *
   * @param[file] The file into which to store properties.
   * @param[props] Which properties to store into file.
   */
  @CheckReturnValue
  fun save(
      file: File,
      props: Properties
  ): Completable {
    return Completable.fromAction {
      // outputStream creates or truncates the file. A missing parent directory surfaces as
      // onError.
      file.outputStream().use {
        // A null comment still writes a date line at the top of the file.
        props.store(it, null)
      }
    }
  }

  /**
   * Batch together [load] and [save] so that the properties in [file], when requested, are loaded
   * from disk, modified (using [update]), and re-saved to disk.
   *
   * @param[file] The file whose properties are loaded and re-saved.
   * @param[update] The callback that is used to modify properties prior to being re-written to disk.
   * @see load
   * @see save
   */
  @CheckReturnValue
  @JvmStatic
  fun update(
      file: File,
      update: (Properties) -> Unit
  ): Completable {
    // If update throws, save is never subscribed and the file is left untouched.
    return load(file)
        .flatMapCompletable { props ->
          update(props)
          // The returned Completable is subscribed by flatMapCompletable. Nothing is written until
          // update has returned.
          save(file, props)
        }
  }

  /**
   * Overwrites [file] with an empty set of properties.
   *
   * @param[file] The file to clear.
   */
  @CheckReturnValue
  fun clear(file: File): Completable {
    // The file is rewritten, not deleted. It still holds the date line written by store.
    return save(file, Properties())
  }
}
