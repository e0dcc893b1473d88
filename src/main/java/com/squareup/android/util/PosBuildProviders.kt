/*
 * Binds RealPosBuild as PosBuild in the bootstrap and app graphs, and exposes its register version
 * name and code as qualified values. The product version name and code are aliased to those same
 * register values, so all four qualified bindings resolve through PosBuild.
 */
package com.squareup.android.util

import com.squareup.dagger.BootstrapScope
import com.squareup.util.PosBuild
import com.squareup.util.PosSdkVersionCode
import com.squareup.util.PosSdkVersionName
import com.squareup.util.ProductVersionCode
import com.squareup.util.ProductVersionName
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

@BindingContainer
@ContributesTo(BootstrapScope::class)
@ContributesTo(AppScope::class)
interface PosBuildProviders {
  @Binds fun bindPosBuild(provider: RealPosBuild): PosBuild

  companion object {
    @PosSdkVersionName @Provides
    fun registerVersionName(posBuild: PosBuild): String = posBuild.registerVersionName

    @PosSdkVersionCode @Provides
    fun registerVersionCode(posBuild: PosBuild): Int = posBuild.registerVersionCode
  }

  @Binds @ProductVersionName fun provideProductVersionName(
    @PosSdkVersionName posSdkVersionName: String
  ): String

  @Binds @ProductVersionCode fun provideProductVersionCode(
    @PosSdkVersionCode posSdkVersionCode: Int
  ): Int
}
