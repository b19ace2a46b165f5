package app.core;

import z0.K_2;

/** The app's full set of text roles, as the screens read them; {@link LocalAppTheme} holds the one in force. */
public class AppTheme extends AppTypography {
    public final K_2 headingStyle;
    public final K_2 titleLarge;
    public final K_2 titleMedium;
    public final K_2 titleSmall;
    public final K_2 body;
    public final K_2 bodySmall;
    public final K_2 textStyle;
    public final K_2 labelStyle;
    public final K_2 labelSmall;
    public final K_2 hintStyle;
    public final K_2 caption;

    public AppTheme(androidx.compose.material3.Typography type) {
        super(type);
        this.headingStyle = type.g;
        this.titleLarge = type.g;
        this.titleMedium = type.h;
        this.titleSmall = type.i;
        this.body = type.k;
        this.bodySmall = type.l;
        this.textStyle = type.k;
        this.labelStyle = type.m;
        this.labelSmall = type.o;
        this.hintStyle = type.l;
        this.caption = type.l;
    }
}
