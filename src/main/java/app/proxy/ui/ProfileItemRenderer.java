/*
 * Draws one connection row of a lazy list from the item scope, the index, the composer and a
 * change mask. It fetches the connection at that index, then builds or reuses three callbacks.
 * Each callback is kept in a remembered slot and is rebuilt only when its inputs report a change
 * or the slot is empty. The onDelete field is what the copy action receives as its message
 * callback.
 */
package app.proxy.ui;

import android.content.Context;

import java.util.List;

import core.UnitValue;
import jvminternal.LambdaBase;
import lambdas.Lambda0;
import lambdas.Lambda1;
import lambdas.Lambda2;
import lambdas.Lambda4;
import lazy.ItemReceiver;
import app.model.ConnectionRecord;
import runtime.ComposeContext;
import runtime.EmptyMarker;
import runtime.Slots;

public final class ProfileItemRenderer extends LambdaBase implements Lambda4 {
    public final List profiles;
    public final Lambda2 onSelect;
    public final Lambda1 onToggle;
    public final Context context;
    public final Lambda1 onDelete;

    public ProfileItemRenderer(List list, Lambda2 onSelect, Lambda1 onToggle, Context context, Lambda1 onDelete) {
        super(4);
        this.profiles = list;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.context = context;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemReceiver itemScope = (ItemReceiver) obj;
        int index = ((Number) obj2).intValue();
        ComposeContext composer = (ComposeContext) obj3;
        int dirty = ((Number) obj4).intValue();
        // When bits 2 and 4 are both clear, the mask is filled by asking the composer: 4 if the
        // item scope changed, 2 if not. The index check below fills 32 or 16 the same way.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2. An incoming mask of 128 with nothing changed
        // becomes 146 and may skip, while an incoming 0 becomes at most 54 and is always drawn.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConnectionRecord connection = (ConnectionRecord) this.profiles.get(index);
            composer.startReplaceGroup(1299829473);
            composer.startReplaceGroup(-927898729);
            Lambda2 onSelect = this.onSelect;
            // The select action captures both onSelect and the connection, so a change in either
            // one rebuilds it.
            boolean selectChanged = composer.changed(onSelect) | composer.changed(connection);
            Object clickAction = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (selectChanged || clickAction == empty) {
                clickAction = new ProxyCallbackAction((o1.e_2) onSelect, connection, 2);
                composer.updateRememberedValue(clickAction);
            }
            B1.a onClick = (B1.a) clickAction;
            composer.end(false);
            composer.startReplaceGroup(-927893785);
            Lambda1 onToggle = this.onToggle;
            // Only onToggle is checked, so this forwarder survives a change of connection.
            boolean toggleChanged = composer.changed(onToggle);
            Object domainAction = composer.rememberedValue();
            if (toggleChanged || domainAction == empty) {
                domainAction = new DomainForwarder(onToggle);
                composer.updateRememberedValue(domainAction);
            }
            Lambda1 onDomain = (Lambda1) domainAction;
            composer.end(false);
            composer.startReplaceGroup(-927889181);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context) | composer.changed(connection);
            Lambda1 onDelete = this.onDelete;
            // Rebuilt when the context instance, the connection or onDelete changes, since these
            // are the three values ClipboardAction captures.
            boolean copyChanged = contextChanged | composer.changed(onDelete);
            Object copyAction = composer.rememberedValue();
            if (copyChanged || copyAction == empty) {
                copyAction = new ClipboardAction(context, connection, onDelete);
                composer.updateRememberedValue(copyAction);
            }
            Lambda0 onCopy = (Lambda0) copyAction;
            composer.end(false);
            MonitorScreenKt.ConnectionRow(connection, onClick, onDomain::invoke, onCopy::invoke, (H.p_2) composer, 0);
            // Closes the outer group; each of the three inner groups was already closed by its own
            // end(false).
            composer.end(false);
        }
        return UnitValue.INSTANCE;
    }
}
