// Stand-in for the minified androidx.lifecycle ViewModel (r0_2): b() clears a model that leaves its store.
package androidx.lifecycle;

public abstract class r0_2 {
    /** Ties this model's saved state to a lifecycle once; see m0_2.c. */
    m0_2 handleController;

    /** Clears this model: called when it is removed from its store. */
    public final void b() {
        onCleared();
    }

    /** What a model does on being cleared; nothing unless it overrides this. */
    protected void onCleared() {
    }
}
