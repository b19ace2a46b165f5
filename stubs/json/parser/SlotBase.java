// Stand-in for an R8-merged animation type that MultiAdapter hands out by index (a float animation spec); only its identity is used.
package json.parser;

public interface SlotBase {
}
