/*
 * Supplies the two-argument operation for folds over s1.i_2: EmptyCoroutineContext.c calls
 * e(initial, this), so obj is the running accumulator and obj2 the current element. kind picks the
 * fold, from calling f on the accumulated context (kinds 1 and 2) to counting elements or finding
 * a PasswordContinuation.
 */
package app.coroutines;

// Fold operations over coroutine context elements, selected by kind.
public final class ContextFolder implements B1.e_2 {
    public final int kind;

    public ContextFolder(int i) {
        this.kind = i;
    }

    @Override // B1.e_2
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                return (Boolean) obj;

            case 1:
                return ((s1.i_2) obj).f((s1.g_2) obj2);

            case 2:
                return ((s1.i_2) obj).f((s1.g_2) obj2);

            case 3:
                return Integer.valueOf(((Integer) obj).intValue() + 1);

            case 4:
                s1.g_2 element = (s1.g_2) obj2;
                if (element instanceof PasswordContinuation) {
                    // A non-Integer accumulator counts as 1. Starting from 0, the first
                    // PasswordContinuation becomes the accumulator itself, a second yields 2 and a
                    // third yields 3.
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int count = num != null ? num.intValue() : 1;
                    if (count == 0) {
                        return element;
                    }
                    return Integer.valueOf(count + 1);
                }
                return obj;

            case 5:
                PasswordContinuation found = (PasswordContinuation) obj;
                // Keeps the first PasswordContinuation met; any later ones are ignored.
                if (found != null) {
                    return found;
                }
                if (((s1.g_2) obj2) instanceof PasswordContinuation) {
                    return (PasswordContinuation) obj2;
                }
                return null;

            default:
                return (S1.w_2) obj;
        }
    }
}
