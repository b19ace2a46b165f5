// Stand-in for the type of a JSON path segment (kotlinx.serialization JsonPath) under the name segments.PathSegment.
package segments;

public interface PathSegment {
}
