// Stand-in for kotlin.collections.builders.ListBuilder under the name app.listbuilder.DnsRules (the same list as q1.b_2).
package app.listbuilder;

public final class DnsRules extends q1.b_2 {
    public DnsRules(int initialCapacity) {
        super(initialCapacity);
    }
}
