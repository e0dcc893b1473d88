// Stand-in for coil-test's FakeImageLoaderEngine (io.coil-kt.coil3:coil-test, which no registry
// serves for Android): the members the coil fakes call. An interceptor that answers every
// request with the default image, without fetching anything.
package coil3.test

import coil3.Image
import coil3.intercept.Interceptor
import coil3.request.ErrorResult
import coil3.request.ImageResult
import coil3.request.SuccessResult
import coil3.decode.DataSource

class FakeImageLoaderEngine private constructor(private val defaultImage: Image?) : Interceptor {

  override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
    val image = defaultImage
      ?: return ErrorResult(null, chain.request, IllegalStateException("No fake image for ${chain.request.data}"))
    return SuccessResult(image, chain.request, DataSource.MEMORY)
  }

  class Builder {
    private var defaultImage: Image? = null

    /** The image that every request gets. */
    fun default(image: Image): Builder = apply { defaultImage = image }

    fun build(): FakeImageLoaderEngine = FakeImageLoaderEngine(defaultImage)
  }
}
