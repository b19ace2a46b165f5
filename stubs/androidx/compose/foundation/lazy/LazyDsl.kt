// Stand-in for androidx.compose.foundation.lazy's items(list) extension: one item per element.
@file:JvmName("LazyDsl")

package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer

/**
 * contentType is dropped here; Compose uses it to reuse item compositions.
 */
fun <T> LazyListScope.items(
    items: List<T>,
    key: ((T) -> Any)? = null,
    contentType: (T) -> Any? = { null },
    itemContent: LazyItemScope.(T) -> Unit,
) {
    items(
        items.size,
        key?.let { k -> { i: Int -> k(items[i]) } },
        null,
        object : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Unit> {
            override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
                (scope as LazyItemScope).itemContent(items[index as Int])
            }
        },
    )
}
