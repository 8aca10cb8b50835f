// Stand-in for the minified androidx.lifecycle SavedStateViewModelFactory (p0_2): a factory whose
// models keep saved state; d is the owner's lifecycle (null when there is none), e its saved-state registry.
package androidx.lifecycle;

public abstract class p0_2 implements u0_2 {
    public final Lifecycle d;
    public final Object e;

    protected p0_2(Lifecycle d, Object e) {
        this.d = d;
        this.e = e;
    }
}
