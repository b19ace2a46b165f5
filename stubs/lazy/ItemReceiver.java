// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the name lazy.ItemReceiver.
package lazy;

public interface ItemReceiver {
}
