// Stand-in for kotlin.coroutines.ContinuationInterceptor under its obfuscated name s1.f_2: an element found by s1.e_2.d.
package s1;

public interface f_2 extends g_2 {
}
