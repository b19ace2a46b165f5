// Stand-in for androidx.compose.ui.graphics.layer.GraphicsContext under the obfuscated name a0.z_2.
package a0;

public interface z_2 {
}
