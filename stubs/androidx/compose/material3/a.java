// Stand-in for material3's internal animation spec constants under the obfuscated name a (f: primary, g: secondary).
package androidx.compose.material3;

public final class a {
    public static final androidx.compose.animation.core.AnimationSpec<Float> f = new androidx.compose.animation.core.AnimationSpec<Float>() {
    };
    public static final androidx.compose.animation.core.AnimationSpec<Float> g = new androidx.compose.animation.core.AnimationSpec<Float>() {
    };

    private a() {
    }
}
