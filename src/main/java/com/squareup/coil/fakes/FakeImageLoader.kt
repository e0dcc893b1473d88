package com.squareup.coil.fakes

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import coil3.ImageLoader
import coil3.asImage
import coil3.serviceLoaderEnabled
import coil3.test.FakeImageLoaderEngine
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Returns a fake [ImageLoader] that resolves all requests to blue images with no delay,
 * or whatever fakes are given via the [builder].
 *
 * Usage:
 * ```
 * val imageLoader = FakeImageLoader(
 *   context = LocalContext.current,
 * ) {
 *   addUriMapping("file:///resources/foo.jpg", resources, R.drawable.ic_widget)
 * }
 * ```
 */
fun FakeImageLoader(
  context: Context,
  builder: FakeImageLoaderEngine.Builder.() -> FakeImageLoaderEngine.Builder = { this }
): ImageLoader {
  // The blue default is set before the caller's builder runs, so the builder can add mappings or
  // replace the default.
  val fakeImageLoaderEngine = FakeImageLoaderEngine.Builder()
    .default(ColorDrawable(Color.BLUE).asImage())
    .builder()
    .build()
  return ImageLoader.Builder(context)
    .components {
      // Service loading is turned off below so components found on the classpath don't join the
      // fake engine. The empty coroutine context keeps requests on the caller's context.
      add(fakeImageLoaderEngine)
    }.coroutineContext(EmptyCoroutineContext)
    .serviceLoaderEnabled(false)
    .build()
}
