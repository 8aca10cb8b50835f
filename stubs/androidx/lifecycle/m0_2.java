// Stand-in for the minified androidx.lifecycle LegacySavedStateHandleController (m0_2): c ties a reused
// view model's saved state to the owner's lifecycle, once, until that lifecycle is destroyed.
package androidx.lifecycle;

public final class m0_2 implements LifecycleEventObserver {
    private boolean attached;

    private m0_2() {
    }

    /**
     * Attaches the saved state of {@code model} to {@code lifecycle} unless it is attached already;
     * this stand-in keeps no saved state to register with {@code registry}.
     */
    public static void c(r0_2 model, Object registry, Lifecycle lifecycle) {
        if (model.handleController == null) {
            model.handleController = new m0_2();
        }
        m0_2 controller = model.handleController;
        if (!controller.attached) {
            controller.attached = true;
            lifecycle.addObserver(controller);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
