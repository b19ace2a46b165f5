// Stand-in for androidx.activity.ComponentActivity as a type (an owner for addCallback) under the obfuscated name b.q_2.
package b;

public interface q_2 extends b.H_2 {
}
