// Stand-in for androidx.compose.foundation's ContextMenuState.Status under the obfuscated name o.m_2.
package o;

public abstract class m_2 {
}
