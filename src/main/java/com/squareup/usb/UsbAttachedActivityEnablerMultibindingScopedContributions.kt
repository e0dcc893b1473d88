/*
 * Supplies the dependency graph with one app-scoped UsbAttachedActivityEnabler, built from the
 * Application and ForegroundActivityProvider, and exposes that same instance as a Scoped entry in
 * the AppScope-qualified set. Both nested containers contribute to AppScope, so the set binding
 * reuses the singleton from the provider instead of making a second object.
 */
package com.squareup.usb

import android.app.Application

import com.squareup.util.ForegroundActivityProvider

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Origin
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

import mortar.Scoped

@ContributesTo(scope = AppScope::class)
@BindingContainer
@Origin(UsbAttachedActivityEnabler::class)
interface UsbAttachedActivityEnablerMultibindingScopedContributions {
    companion object {
        @Provides
        @SingleIn(AppScope::class)
        public fun provideContributedMultibindingScoped(application: Application, activityProvider: ForegroundActivityProvider): UsbAttachedActivityEnabler =
            UsbAttachedActivityEnabler(application, activityProvider)
    }

    @ContributesTo(scope = AppScope::class)
    @BindingContainer
    @Origin(UsbAttachedActivityEnabler::class)
    public interface MultibindingScopedContribution {
        /**
         * Uses Binds rather than Provides, so the set entry is the SingleIn instance created
         * above.
         */
        @Binds
        @IntoSet
        @ForScope(AppScope::class)
        public fun bindsUsbAttachedActivityEnabler(usbAttachedActivityEnabler: UsbAttachedActivityEnabler): Scoped
    }
}
