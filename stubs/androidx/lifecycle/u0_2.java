// Stand-in for the minified androidx.lifecycle ViewModelProvider.Factory (u0_2): a creates a view model
// from its class, b from its class and creation extras, by default through a.
package androidx.lifecycle;

import extras.CreationExtras;

public interface u0_2 {
    default <T extends r0_2> T a(Class<T> modelClass) {
        throw new UnsupportedOperationException("This factory needs CreationExtras to create " + modelClass.getName());
    }

    default <T extends r0_2> T b(Class<T> modelClass, CreationExtras extras) {
        return a(modelClass);
    }
}
