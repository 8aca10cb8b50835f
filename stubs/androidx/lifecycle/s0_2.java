// Stand-in for the minified androidx.lifecycle ViewModelProvider key (s0_2): b is the creation-extras key
// under which a factory is told the store key of the view model it creates.
package androidx.lifecycle;

public final class s0_2 {
    public static final s0_2 b = new s0_2();

    private s0_2() {
    }
}
