package app.gateway;

import java.util.Comparator;
import java.util.Map;

import app.update.SemanticVersion;

/**
 * Comparator whose ordering depends on variant. Variant 0 compares PresetDefinition ids, and any
 * other value compares map entries keyed by SemanticVersion, with the two arguments swapped.
 */
public final class PresetComparator implements Comparator {
    public final int variant;

    public PresetComparator(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return Z0.g_2.u(((PresetDefinition) obj).id, ((PresetDefinition) obj2).id);
            default:
                // descending by version key
                return Z0.g_2.u((SemanticVersion) ((Map.Entry) obj2).getKey(), (SemanticVersion) ((Map.Entry) obj).getKey());
        }
    }
}
