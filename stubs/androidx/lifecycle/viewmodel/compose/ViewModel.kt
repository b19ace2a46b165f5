// Stand-in for androidx.lifecycle.viewmodel.compose's viewModel(): the view model of the composition's activity, made by factory once.
@file:JvmName("ViewModelKt")

package androidx.lifecycle.viewmodel.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun <VM : ViewModel> viewModel(modelClass: Class<VM>, factory: ViewModelProvider.Factory, composer: Composer = currentComposer): VM {
    // The library reads LocalViewModelStoreOwner; this stub instead unwraps the Context's wrappers
    // until one is an owner.
    var context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context?
    while (context !is ViewModelStoreOwner && context is ContextWrapper) context = context.baseContext
    val owner = context as? ViewModelStoreOwner ?: error("No ViewModelStoreOwner was provided")
    return ViewModelProvider(owner, factory).get(modelClass)
}

inline fun <reified VM : ViewModel> viewModel(factory: ViewModelProvider.Factory): VM = viewModel(VM::class.java, factory)
