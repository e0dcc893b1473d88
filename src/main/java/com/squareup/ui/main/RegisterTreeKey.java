/*
 * Builds the Mortar scope for a screen key. The parent builder is extended with the component from
 * createComponent, which is registered as a scope service, plus a boolean flag saying whether a
 * component was made. A Starter added to the same scope reads that flag on entering and, when it
 * is set, hands the scope's component to the leak watcher.
 */
package com.squareup.ui.main;

import android.os.Parcelable;

import com.squareup.analytics.RegisterViewName;
import com.squareup.container.ContainerTreeKey;
import com.squareup.dagger.Components;
import com.squareup.leakcanary.ScopedObjectWatcher;
import com.squareup.navigation.log.ScreenLogDetails;
import com.squareup.ui.component.ComponentFactoryComponent;

import mortar.MortarScope;
import mortar.Scoped;

/**
 * Base tree key that adds the screen's component to its scope and watches that component for
 * leaks.
 */
public abstract class RegisterTreeKey extends ContainerTreeKey implements Parcelable,
    ScreenLogDetails.HasLogName {
  private static final String WATCH_FOR_LEAKS = "watch-for-leaks";

  public RegisterViewName getAnalyticsName() {
    return RegisterViewName.UNKNOWN;
  }

  @Override public String getScreenLogName() {
    RegisterViewName analyticsName = getAnalyticsName();
    // UNKNOWN yields a null log name rather than its value.
    if (analyticsName != RegisterViewName.UNKNOWN) {
      return analyticsName.getValue();
    } else {
      return null;
    }
  }

  @Override public MortarScope.Builder buildScope(MortarScope parentScope) {
    MortarScope.Builder builder = super.buildScope(parentScope);
    Object childComponent = createComponent(parentScope);
    if (childComponent != null) {
      Components.addAsScopeService(builder, childComponent);

      // Both branches register the flag because Starter reads it on entering the scope.
      builder.withService(WATCH_FOR_LEAKS, true);
    } else {
      builder.withService(WATCH_FOR_LEAKS, false);
    }

    builder.withService(Starter.class.getName(), new Starter());
    return builder;
  }

  /**
   * Child classes override and return a dagger Component.
   */
  protected Object createComponent(MortarScope parentScope) {
    // Asks the factory found in the parent scope to build a component for this key; an override
    // returning null skips registration and leak watching.
    ComponentFactoryComponent cfc = Components.componentInParent(parentScope,
        ComponentFactoryComponent.class);
    return cfc.componentFactory().createComponent(parentScope, this);
  }

  private static class Starter implements Scoped {
    @Override public void onEnterScope(MortarScope scope) {
      Boolean shouldWatch = scope.getService(WATCH_FOR_LEAKS);
      if (shouldWatch) {
        Object component = Components.component(scope, Object.class);
        ScopedObjectWatcher.watchForLeaks(scope, component);
      }
    }

    @Override public void onExitScope() {

    }
  }
}
