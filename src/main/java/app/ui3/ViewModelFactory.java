/*
 * Creates MainViewModel instances that all receive the injected AppDependencies container.
 * Requests for unrelated classes are rejected with IllegalArgumentException.
 */
package app.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.model.AppDependencies;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final AppDependencies container;

    public ViewModelFactory(AppDependencies container) {
        this.container = container;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom also accepts supertypes of MainViewModel, such as ViewModel itself, so
        // such requests receive a MainViewModel too.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return new MainViewModel(this.container);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
