/*
 * Forwards Android key-down and key-up events to two optional handlers. Each event is wrapped in a
 * KeyEventWrapper and the handler's Boolean result is returned. When a handler is null, the method
 * returns false.
 */
package app.keys;

import C1.l_2;

import T.p_2;

import android.view.KeyEvent;

public final class KeyEventListener extends p_2 implements KeyEventHandler {
    public B1.c_2 keyFilter;
    public l_2 keyHandler;

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        // Key-down uses keyHandler, while key-up below uses keyFilter.
        l_2 handler = this.keyHandler;
        if (handler != null) {
            return ((Boolean) ((B1.c_2) handler).f(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent keyEvent) {
        B1.c_2 filter = this.keyFilter;
        if (filter != null) {
            return ((Boolean) filter.f(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
