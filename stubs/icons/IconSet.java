// Stand-in for material-icons (Icons.Filled.VisibilityOff) under the name icons.IconSet: a placeholder eye with a slash.
package icons;

public final class IconSet {
    private IconSet() {
    }

    /**
     * Unlike the material icon's detailed eye path, this gives a plain diamond and a thin slash
     * bar.
     */
    public static f0.f_2 visibilityOff() {
        f0.e_2 b = new f0.e_2("Filled.VisibilityOff");
        java.util.List<Object> nodes = new java.util.ArrayList<>();
        nodes.add(new f0.n_2(2, 12));
        nodes.add(new f0.m_2(12, 5));
        nodes.add(new f0.m_2(22, 12));
        nodes.add(new f0.m_2(12, 19));
        nodes.add(f0.j_2.c);
        nodes.add(new f0.n_2(3, 4));
        nodes.add(new f0.m_2(4, 3));
        nodes.add(new f0.m_2(21, 20));
        nodes.add(new f0.m_2(20, 21));
        nodes.add(f0.j_2.c);
        f0.e_2.a(b, nodes, null);
        return b.b();
    }
}
