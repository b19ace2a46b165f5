package app.proxy.ui;

import app.bento.BentoColors;
import app.core.AppTheme;
import app.core.LocalAppTheme;
import app.core.Text;
import app.model.DiagnosticEntry;
import java.util.List;
import kotlin.Unit;
import runtime.Composer;

/**
 * Body of the diagnostics log card (kind 1): every visible entry as a LogEntry row, or a line saying
 * that the log is empty or that the problems filter hides everything. Both lists are held so the two
 * cases can be told apart.
 */
public final class DiagnosticsLogCardContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final List visibleEntries;
    public final boolean problemsOnly;
    public final List entries;
    public final BentoColors colors;
    public final Object listState;
    public final int kind;

    public DiagnosticsLogCardContent(List visibleEntries, boolean problemsOnly, List entries, BentoColors colors, Object listState, int kind) {
        this.visibleEntries = visibleEntries;
        this.problemsOnly = problemsOnly;
        this.entries = entries;
        this.colors = colors;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if (visibleEntries.isEmpty()) {
            String text = entries.isEmpty() ? "Журнал пока пуст."
                    : problemsOnly ? "Проблем не найдено: все записи журнала скрыты фильтром." : "Журнал пока пуст.";
            Text.text(text, null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AppTheme) composer.consume(LocalAppTheme.INSTANCE)).bodyStyle, composer, 0, 0, 65530);
            return Unit.INSTANCE;
        }
        for (Object entry : visibleEntries) {
            DiagnosticsContent.LogEntry((DiagnosticEntry) entry, (H.p_2) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
