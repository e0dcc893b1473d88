package com.squareup.container;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.container.layer.DialogCardScreen;
import com.squareup.container.layer.DialogScreen;
import com.squareup.coordinators.CoordinatorProvider;
import com.squareup.coordinators.Coordinators;
import com.squareup.mortar.android.MortarScopeExt;
import com.squareup.ui.util.SystemDensityCorrector;
import com.squareup.util.DeviceScreenSizeInfo;
import com.squareup.util.DeviceScreenSizeInfoKt;
import com.squareup.util.Preconditions;
import com.squareup.workflow.pos.DialogFactory;
import com.squareup.workflow1.ui.ViewEnvironment;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import mortar.MortarScope;

/**
 * Creates views for {@link ContainerTreeKey}s following the {@link LayoutScreen} or
 * {@link HasWideTabletLayout} interfaces, and dialogs for keys carrying the
 * {@link DialogCardScreen} or {@link DialogScreen} annotation, via their {@link DialogFactory}.
 *
 * New views are bound to the coordinators provided by the scope's coordinator service,
 * when there is one.
 */
class BaseTreeKeyViewBuilder implements TreeKeyViewBuilder {

  /**
   * DialogFactory.class itself marks a cached "no dialog" result, because a null from the map
   * means "not looked up yet".
   */
  private static final Class<DialogFactory> NO_DIALOG_FACTORY = DialogFactory.class;
  /**
   * This cache is shared by all instances, keyed by the screen's runtime class, and entries are
   * never removed.
   */
  private static final Map<Class<?>, Class<? extends DialogFactory>> dialogFactoryByPathClass =
      new LinkedHashMap<>();

  /**
   * This is also true for dialog-only keys, but viewForKey handles only layout keys. getLayoutId
   * throws for any other key.
   */
  @Override public boolean canRender(ContainerTreeKey key) {
    return key instanceof LayoutScreen
        || key instanceof HasWideTabletLayout
        || ContainerTreeKey.isDialogScreen(key);
  }

  @Override public View viewForKey(
      ContainerTreeKey key,
      Context contextForNewView,
      ViewGroup containerView,
      ViewEnvironment firstEnvironment,
      Observable<ViewEnvironment> updatedEnvironments
  ) {
    // Density is reset before the screen size is read and the view is inflated, so both use the
    // adjusted context.
    Context adjustedContext =
        SystemDensityCorrector.INSTANCE.resetDensity(contextForNewView);
    DeviceScreenSizeInfo device = DeviceScreenSizeInfoKt.getScreenSize(adjustedContext);
    int layout = getLayoutId(device, key);
    // With attachToRoot false, containerView only supplies layout params. The caller is left to
    // add the view.
    View newView = LayoutInflater.from(adjustedContext)
        .cloneInContext(adjustedContext)
        .inflate(layout, containerView, /* attachToRoot */ false);

    MortarScope scope = MortarScopeExt.getScope(adjustedContext);
    // Without a coordinator service in the scope, the view is returned with no coordinators bound.
    if (scope.hasService(ContainerTreeKey.COORDINATOR_SERVICE_NAME)) {
      CoordinatorProvider coordinators =
          (CoordinatorProvider) scope.getService(ContainerTreeKey.COORDINATOR_SERVICE_NAME);
      Coordinators.bind(newView, coordinators);
    }
    return newView;
  }

  @Override
  public Dialog dialogForKey(
      ContainerTreeKey key,
      Context contextForNewDialog,
      ViewEnvironment environment
  ) {
    // This fails for keys that carry no dialog annotation.
    DialogFactory dialogFactory =
        Preconditions.nonNull(getDialogFactory(key), "getDialogFactory");
    Context adjustedContext =
        SystemDensityCorrector.INSTANCE.resetDensity(contextForNewDialog);
    return dialogFactory.create(adjustedContext);
  }

  private static int getLayoutId(DeviceScreenSizeInfo device, Object key) {

    // The wide layout is used only on landscape long tablets. Elsewhere a key must also be a
    // LayoutScreen, or the call throws.
    if (device.isLandscapeLongTablet() && key instanceof HasWideTabletLayout) {
      return ((HasWideTabletLayout) key).wideTabletLayout();
    }

    if (key instanceof LayoutScreen) {
      return ((LayoutScreen) key).screenLayout();
    }

    throw new IllegalArgumentException(
        String.format("@%s must implement %s or %s.", key.getClass().getName(),
            LayoutScreen.class.getSimpleName(), HasWideTabletLayout.class.getSimpleName()));
  }

  /**
   * Returns a new {@link DialogFactory} for {@code screen}, or null if none is
   * available.
   */
  @SuppressWarnings("WeakerAccess") static DialogFactory getDialogFactory(Object screen) {
    Class<? extends DialogFactory> factoryClass = getDialogFactoryClass(screen);
    if (factoryClass == null) return null;
    try {
      // This needs an accessible no-arg constructor. The checked reflection exceptions are
      // rethrown unchecked.
      return factoryClass.newInstance();
    } catch (IllegalAccessException | InstantiationException e) {
      throw Exceptions.propagate(e);
    }
  }

  /**
   * Returns the {@link DialogFactory} class named by the dialog annotation of
   * {@code screen}, caching it per screen class.
   */
  private static Class<? extends DialogFactory> getDialogFactoryClass(Object screen) {
    // A null screen fails here. The annotation lookup runs only once per screen class.
    Class<?> screenClass = Preconditions.nonNull(screen, "path").getClass();
    Class<? extends DialogFactory> fromMap = dialogFactoryByPathClass.get(screenClass);
    if (fromMap == null) {
      Annotation annotation = getDialogAnnotation(screen);
      if (annotation == null) {
        // Caches a sentinel for classes without a dialog annotation.
        fromMap = NO_DIALOG_FACTORY;
      } else {
        fromMap = getDialogFactoryClassFromAnnotation(annotation);
      }
      dialogFactoryByPathClass.put(screenClass, fromMap);
    }
    //noinspection ConstantConditions
    return fromMap == NO_DIALOG_FACTORY ? null : fromMap;
  }

  /**
   * @return the dialog {@link Annotation} of {@code screen}; fails unless exactly one is
   * present.
   */
  private static Annotation getDialogAnnotation(Object screen) {
    DialogScreen asDialogScreen = screen.getClass().getAnnotation(DialogScreen.class);
    DialogCardScreen asDialogCardScreen = screen.getClass().getAnnotation(DialogCardScreen.class);
    // The XOR fails when both annotations are present and when neither is.
    Preconditions.checkState(asDialogCardScreen != null ^ asDialogScreen != null,
        "Expected exactly one dialog annotation on %s, found %s, %s", screen,
        asDialogScreen, asDialogCardScreen);
    return asDialogScreen != null ? asDialogScreen : asDialogCardScreen;
  }

  /** @return the {@link DialogFactory} class from its dialog {@link Annotation}. */
  private static Class<? extends DialogFactory> getDialogFactoryClassFromAnnotation(
      Annotation annotation) {
    try {
      // value() is looked up reflectively on the annotation's runtime class, so either annotation
      // type works. Any failure is rethrown unchecked.
      Method valueMethod =
          Preconditions.nonNull(annotation.getClass().getDeclaredMethod("value"),
              "value() method");
      //noinspection unchecked
      return (Class<? extends DialogFactory>) Preconditions.nonNull(
          valueMethod.invoke(annotation), "valueMethod.invoke");
    } catch (Exception e) {
      throw Exceptions.propagate(e);
    }
  }
}
