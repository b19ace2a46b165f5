// Stand-in for androidx.activity.ComponentActivity, built on android.app.Activity.
package androidx.activity;

import android.app.Activity;

/**
 * Sets its lifecycle state in each activity callback and clears its view-model store on a final
 * destroy; unlike androidx, where each activity owns its registry, results go to static registry
 * methods keyed only by request code.
 */
public class ComponentActivity extends Activity implements androidx.lifecycle.ViewModelStoreOwner, b.q_2, androidx.lifecycle.u_2, k1.g_2 {
    private final androidx.lifecycle.ViewModelStore viewModelStore = new androidx.lifecycle.ViewModelStore();

    private final b.F_2 onBackPressedDispatcher = new b.F_2(() -> super.onBackPressed());

    @Override
    public b.F_2 getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private final androidx.lifecycle.w_2 lifecycle = new androidx.lifecycle.w_2();

    @Override
    public androidx.lifecycle.p_2 getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(androidx.lifecycle.o_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setCurrentState(androidx.lifecycle.o_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setCurrentState(androidx.lifecycle.o_2.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setCurrentState(androidx.lifecycle.o_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setCurrentState(androidx.lifecycle.o_2.CREATED);
        super.onStop();
    }

    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onDestroy() {
        lifecycle.setCurrentState(androidx.lifecycle.o_2.DESTROYED);
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        androidx.activity.result.ActivityResultRegistry.dispatchPermissions(requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        androidx.activity.result.ActivityResultRegistry.dispatch(this, requestCode, resultCode, data);
    }
}
