// Stand-in for kotlinx.serialization.json.internal.JsonPath's segment markers under the name serialization.PathSegments (DEFAULT = the marker of a path position with no segment).
package serialization;

import segments.PathSegment;

public final class PathSegments {
    public static final PathSegment DEFAULT = new PathSegment() {
        @Override
        public String toString() {
            return "";
        }
    };

    private PathSegments() {
    }
}
