package lazyfactory;

import java.util.function.Supplier;

import lazyvalue.LazyValue;

public final class LazyFactory {
    private LazyFactory() {
    }

    /**
     * Returns a value that calls {@code supplier} once, on the first get, and hands back that
     * same result afterwards.
     */
    public static <T> LazyValue<T> lazyOf(Supplier<? extends T> supplier) {
        return new Lazy<>(supplier);
    }

    private static final class Lazy<T> implements LazyValue<T> {
        // Dropped once the value is made, which also marks it as made.
        private Supplier<? extends T> supplier;
        private T value;

        Lazy(Supplier<? extends T> supplier) {
            this.supplier = supplier;
        }

        @Override
        public synchronized T get() {
            if (supplier != null) {
                // If the supplier throws, it stays set, and the next get tries again.
                value = supplier.get();
                // A null result is cached as well, because a null supplier is what marks the value
                // as made.
                supplier = null;
            }
            return value;
        }
    }
}
