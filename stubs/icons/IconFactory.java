// Stand-in for the lazily built icon paths (LazyIcons) under the name icons.IconFactory: the project's art is not in the
// first commit, so each kind gives a plain placeholder shape on the 40x40 grid (8 light: a circle, 9 dark: a ring,
// 10 warning: a triangle, 11 error: a square).
package icons;

public final class IconFactory implements B1.a<Object> {
    private final int kind;

    public IconFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        a0.i_2 path = new a0.i_2();
        android.graphics.Path p = path.a;
        switch (kind) {
            case 8:
                p.addCircle(20, 20, 12, android.graphics.Path.Direction.CW);
                break;
            case 9:
                p.addCircle(20, 20, 12, android.graphics.Path.Direction.CW);
                p.addCircle(20, 20, 7, android.graphics.Path.Direction.CCW);
                break;
            case 10:
                p.moveTo(20, 6);
                p.lineTo(35, 33);
                p.lineTo(5, 33);
                p.close();
                break;
            default:
                p.addRect(8, 8, 32, 32, android.graphics.Path.Direction.CW);
        }
        return path;
    }
}
