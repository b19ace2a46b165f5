// Stand-in for SaveableStateHolderImpl's save function under the obfuscated holder t.L_2 (e); nothing is saved across processes here.
package t;

public final class L_2 implements B1.e_2 {
    public static final L_2 e = new L_2();

    private L_2() {
    }

    @Override
    public Object e(Object scope, Object holder) {
        return null;
    }
}
