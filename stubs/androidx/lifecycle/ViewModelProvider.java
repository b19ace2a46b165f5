// Stand-in for androidx.lifecycle.ViewModelProvider: one view model per class in the owner's store, made by the factory.
package androidx.lifecycle;

public class ViewModelProvider {
    /** ViewModelProvider.Factory */
    public interface Factory {
        ViewModel create(Class modelClass);
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this.store = owner.getViewModelStore();
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Keys on getName, unlike androidx, which uses the canonical name and rejects local or
        // anonymous classes.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getName();
        ViewModel model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        return (T) model;
    }
}
