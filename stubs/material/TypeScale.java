// Stand-in for androidx.compose.material3.Typography under the name material.TypeScale (titleStyle, bodyStyle, labelStyle).
package material;

public class TypeScale extends androidx.compose.material3.Typography {
    public final z0.K_2 titleStyle = h;
    public final z0.K_2 bodyStyle = k;
    public final z0.K_2 labelStyle = n;
}
