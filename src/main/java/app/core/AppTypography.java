package app.core;

import z0.K_2;

/** The app's text roles for titles, body text and captions, built on Material's type scale. */
public class AppTypography {
    public final K_2 titleStyle;
    public final K_2 bodyStyle;
    public final K_2 captionStyle;

    public AppTypography(androidx.compose.material3.Typography type) {
        this.titleStyle = type.h;
        this.bodyStyle = type.k;
        this.captionStyle = type.l;
    }
}
