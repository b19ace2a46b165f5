// Stand-in for androidx.compose.foundation.gestures.Orientation under the obfuscated name p.V_2.
package p;

public enum V_2 {
    Vertical,
    Horizontal
}
