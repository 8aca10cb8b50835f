// Stand-in for the minified androidx.lifecycle ViewModelStore (w0): the view models of one owner by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class w0 {
    /** The stored view models by key. */
    public final LinkedHashMap<String, r0_2> a = new LinkedHashMap<>();
}
