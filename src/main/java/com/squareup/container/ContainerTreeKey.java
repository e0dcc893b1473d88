package com.squareup.container;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.squareup.container.layer.DialogCardScreen;
import com.squareup.container.layer.DialogScreen;
import com.squareup.coordinators.CoordinatorProvider;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;
import com.squareup.util.Throwables;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import mortar.MortarScope;
import mortar.Scoped;

import shadow.flow.path.Path;

/**
 * A {@link Path} whose tree path is built by walking {@link #getParentKey()} up to the tree root.
 * Subclasses must implement either {@link Parcelable} or {@link MaybePersistent}.
 */
public abstract class ContainerTreeKey extends Path implements TreeKeyLike {
  static final String COORDINATOR_SERVICE_NAME = CoordinatorProvider.class.getName();
  public static final String SERVICE_NAME = ContainerTreeKey.class.getName();

  /**
   * Sentinel parent that every chain of getParentKey must end at. It is private, so a chain can
   * only reach it through the default getParentKey below.
   */
  private static final Object TREE_ROOT = new Object();

  /** View state written to and read from the parcel along with this key. */
  private SparseArray<Parcelable> viewState;

  /**
   * Implementors are encouraged to expose their own methods that wrap this call with a
   * properly parameterized upper bound.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ContainerTreeKey> T get(MortarScope scope) {
    // This is an unchecked cast. If the caller's T does not match the registered key, the
    // ClassCastException shows up at the caller, not here.
    return scope.getService(SERVICE_NAME);
  }

  public static boolean hasKey(MortarScope scope) {
    return scope.hasService(SERVICE_NAME);
  }

  public static boolean isDialogScreen(Object screen) {
    return Objects.isAnnotated(screen, DialogScreen.class) || Objects.isAnnotated(screen,
        DialogCardScreen.class);
  }

  /** True if {@code to} is in the scope of {@code type} and {@code from} is not. */
  public static boolean isEnteringScope(ContainerTreeKey from, ContainerTreeKey to,
      Class<?> type) {
    return !from.isInScopeOf(type) && to.isInScopeOf(type);
  }

  /**
   * Recurses to the root before appending, so the elements run root first with this key last. For
   * example, A whose parent is B, whose parent is TREE_ROOT, appends B and then A.
   */
  private static void buildTreePath(TreeKeyLike pathElement, Builder builder) {
    Object parentKey = pathElement.getParentKey();
    if (parentKey instanceof TreeKeyLike) {
      buildTreePath((TreeKeyLike) parentKey, builder);
    } else if (parentKey != TREE_ROOT) {
      throw new AssertionError(
          String.format("All paths should lead to TREE_ROOT. %s doesn't", pathElement));
    }
    builder.append((Path) pathElement);
  }

  public ContainerTreeKey() {
    // This runs in the base constructor, but instanceof still sees the interfaces of the concrete
    // subclass.
    Preconditions.checkState(this instanceof Parcelable || this instanceof MaybePersistent,
        "%s must implement either Parcelable or MaybePersistent, %s, %s", getClass(),
        this instanceof Parcelable, this instanceof MaybePersistent);
  }

  public String getName() {
    return getClass().getName();
  }

  public String getNameForLogging() {
    return toString();
  }

  public List<Path> getElements() {
    return elements();
  }

  public Path asPath() {
    return this;
  }

  @Override public final void build(Builder builder) {
    super.build(builder);
    // The parent chain is appended after super.build has run. This method is final, so subclasses
    // cannot change that order.
    buildTreePath(this, builder);
  }

  @Override public Object getParentKey() {
    return TREE_ROOT;
  }

  public MortarScope.Builder buildScope(MortarScope parentScope) {
    MortarScope.Builder pathScopeBuilder =
        parentScope.buildChild().withService(SERVICE_NAME, this);
    if (this instanceof CoordinatorProvider) {
      pathScopeBuilder.withService(COORDINATOR_SERVICE_NAME, this);
    }

    if (this instanceof RegistersInScope) {
      // The service name is derived from the concrete class, so each key class in a scope chain
      // registers under its own name.
      String bootstrapServiceName = String.format("%s-registers-in-scope", getClass().getName());
      // register runs each time the scope is entered. Nothing is undone on exit.
      pathScopeBuilder.withService(bootstrapServiceName, new Scoped() {
        @Override public void onEnterScope(MortarScope scope) {
          ((RegistersInScope) ContainerTreeKey.this).register(scope);
        }

        @Override public void onExitScope() {

        }
      });
    }

    return pathScopeBuilder;
  }

  /**
   * Equality rests only on the class and getName. Two instances of one class with different fields
   * are equal, and hashCode agrees with that.
   */
  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ContainerTreeKey that = (ContainerTreeKey) o;
    return getName().equals(that.getName());
  }

  @Override public final int hashCode() {
    return getName().hashCode();
  }

  @Override public String toString() {
    return Strings.stripSquarePackage(getName());
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // The view state is written before any subclass data. PathCreator.createFromParcel reads it
    // back in this same order.
    dest.writeSparseArray((SparseArray) viewState);
    doWriteToParcel(dest, flags);
  }

  /**
   * Returns the first element that matches the given class, or null if none is found.
   */
  public <T> T elementOfType(Class<T> type) {
    // Elements are root first, so the match returned is the one nearest the root.
    for (Path element : elements()) {
      if (type.isInstance(element)) {
        return type.cast(element);
      }
    }
    return null;
  }

  /** Returns true if {@link #elementOfType} would find the given type. */
  public boolean isInScopeOf(Class<?> type) {
    return elementOfType(type) != null;
  }

  /** Returns true if this screen is in the scope of any of the given {@code types}. */
  public boolean isInScopeOf(Class... types) {
    // With no types given, this returns false, so assertInScopeOf with no classes always throws.
    for (Path element : getElements()) {
      for (Class<?> type : types) {
        if (type.isInstance(element)) {
          return true;
        }
      }
    }
    return false;
  }

  public <T extends ContainerTreeKey> void assertInScopeOf(Class<T> expectedScreen) {
    if (!isInScopeOf(expectedScreen)) {
      throw Throwables.addCauseWithStacktraceUniqueByMessage(new AssertionError(
          String.format("Unexpected screen. Found %s but needed %s", getClass().getName(),
              expectedScreen.getName())));
    }
  }

  public void assertInScopeOf(Class... expectedScreens) {
    if (!isInScopeOf(expectedScreens)) {
      throw new AssertionError(String.format("Unexpected screen. Found %s but needed one of %s",
          getClass().getName(), Arrays.asList(expectedScreens).toString()));
    }
  }

  /** Defends against stacking a second screen that is also in the given scope. */
  public <T extends ContainerTreeKey> void assertNotInScopeOf(Class<T> unexpectedScreen) {
    if (isInScopeOf(unexpectedScreen)) {
      throw new AssertionError(
          String.format("Unexpected screen. Already on %s", getClass().getName()));
    }
  }

  /**
   * True if any Path in {@link #elements()} implements {@link MaybePersistent} and
   * returns false from {@link MaybePersistent#isPersistent()}.
   */
  public boolean anyElementsNotPersistent() {
    for (Path p : elements()) {
      if (p instanceof MaybePersistent) {
        if (!((MaybePersistent) p).isPersistent()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Override to pack state into the {@link Parcel} when {@link #writeToParcel(Parcel, int)} is
   * called. The flags argument is passed through unmodified.
   */
  protected void doWriteToParcel(Parcel dest, int flags) {
  }

  /**
   * Base {@link Parcelable.Creator} for {@link ContainerTreeKey}s that also restores the view
   * state written by {@link #writeToParcel(Parcel, int)}.
   */
  public abstract static class PathCreator<T extends ContainerTreeKey>
      implements Parcelable.Creator<T> {

    @Override public final T createFromParcel(Parcel source) {
      ClassLoader loader = getClassLoader();
      // The view state must be read first, matching the write order in writeToParcel.
      SparseArray<Parcelable> viewState = source.readSparseArray(loader);
      T created = doCreateFromParcel(source);
      // For a forSingleton creator, this replaces the view state on the shared singleton.
      created.setViewState(viewState);
      return created;
    }

    protected ClassLoader getClassLoader() {
      return ContainerTreeKey.class.getClassLoader();
    }

    protected abstract T doCreateFromParcel(Parcel source);

    /**
     * Creates a {@link PathCreator} that will return the given
     * singleton for every call to {@link #createFromParcel(Parcel)}.
     */
    public static <T extends ContainerTreeKey> PathCreator<T> forSingleton(final T singleton) {
      return new PathCreator<T>() {
        @Override protected T doCreateFromParcel(Parcel source) {
          return singleton;
        }

        @Override public T[] newArray(int size) {
          @SuppressWarnings("unchecked")
          T[] concreteObjectArray = (T[]) Array.newInstance(singleton.getClass(), size);
          return concreteObjectArray;
        }
      };
    }

    /** Creates a key from a {@link Parcel}. */
    public static interface ParcelFunc<T> {
      T invoke(Parcel p);
    }

    /**
     * Creates a {@link PathCreator} that delegates to {@code parcel}, using the return type of its
     * {@code invoke} method for {@link #newArray(int)}.
     */
    public static <T extends ContainerTreeKey> PathCreator<T> fromParcel(
        final ParcelFunc<T> parcel) {
      return new ParceledPathCreator<>(parcel);
    }

    private static class ParceledPathCreator<T extends ContainerTreeKey>
        extends PathCreator<T> {
      private final ParcelFunc<T> parcel;
      private final Class<T> parceledType;

      private ParceledPathCreator(final ParcelFunc<T> parcel) {
        this.parcel = parcel;
        try {
          // The declared return type of the concrete class's public invoke(Parcel) becomes the
          // component type used by newArray. If the lookup fails, construction throws.
          Method m = parcel.getClass().getMethod("invoke", Parcel.class);
          //noinspection unchecked
          parceledType = (Class<T>) m.getReturnType();
        } catch (NoSuchMethodException e) {
          throw new RuntimeException(e);
        }
      }

      @Override protected T doCreateFromParcel(Parcel source) {
        return parcel.invoke(source);
      }

      @Override public T[] newArray(int size) {
        //noinspection unchecked
        return (T[]) Array.newInstance(parceledType, size);
      }
    }
  }

  @Deprecated
  public void setViewState(SparseArray<Parcelable> viewState) {
    this.viewState = viewState;
  }

  @Deprecated
  public SparseArray<Parcelable> getViewState() {
    return viewState;
  }
}
