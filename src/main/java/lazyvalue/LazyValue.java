package lazyvalue;

/** A value that is made when it is first asked for. */
public interface LazyValue<T> {
    /**
     * A value from lazyOf is the same on every call after the first.
     */
    T get();
}
