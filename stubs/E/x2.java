// Stand-in for androidx.compose.material3.Typography under its obfuscated name E.x2.
package E;

public class x2 extends material.TypeScale {
}
