// Stand-in for androidx.activity.compose's setContent: composes content into a ComposeView that
// becomes the activity's content view.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    val view = ComposeView(this)
    setContentView(view)
    view.setContent(object : kotlin.jvm.functions.Function2<Any?, Any?, Unit> {
        override fun invoke(composer: Any?, changed: Any?) = content()
    })
}
