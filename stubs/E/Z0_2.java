// Stand-in for androidx.compose.material3's ModalBottomSheet (a) and rememberModalBottomSheetState (f) under the name E.Z0_2.
package E;

public final class Z0_2 {
    private Z0_2() {
    }

    public static E.O1_2 f(int a, int b, Object composer, boolean skipPartiallyExpanded) {
        return androidx.compose.runtime.EffectsKt.remember((androidx.compose.runtime.Composer) composer, E.O1_2::new);
    }

    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation,
     * scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, changed1) */
    public static void a(Object onDismiss, Object modifier, Object sheetState, float maxWidth, Object shape, long containerColor, long contentColor,
            float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content, Object composer,
            int changed, int changed1) {
        androidx.compose.material3.Material.sheet(onDismiss, modifier, containerColor, contentColor, content, composer);
    }
}
