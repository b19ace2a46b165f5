package adapter;

import java.io.File;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl;
import ru.obnoro.proxyswitcher.telemetry.MaskSpan;

/**
 * The comparators that R8 merged into one class; kind selects which one is used. Kinds 5, 7, 8
 * and 9 break ties of the comparator they are given.
 */
public final class ErrorNotifyTask implements Comparator {
    public final int kind;
    public final Object captured;

    public ErrorNotifyTask(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 6) {
            // The session's own log file sorts after every archive.
            File current = ((DiagnosticLogImpl) this.captured).currentLogFile;
            return ComparisonsKt.compareValues(((File) a).equals(current), ((File) b).equals(current));
        }
        int previous = ((Comparator) this.captured).compare(a, b);
        if (previous != 0) {
            return previous;
        }
        switch (this.kind) {
            case 5:
                // mask spans with the same start: the longer one first
                return ComparisonsKt.compareValues(((MaskSpan) b).end, ((MaskSpan) a).end);
            case 7:
                // log files, oldest first
                return ComparisonsKt.compareValues(((File) a).lastModified(), ((File) b).lastModified());
            case 8:
                return ComparisonsKt.compareValues(((File) a).getName(), ((File) b).getName());
            default:
                // archives of the same age: the later name first
                return ComparisonsKt.compareValues(((File) b).getName(), ((File) a).getName());
        }
    }
}
