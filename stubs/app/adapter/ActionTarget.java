// Stand-in for the library callback target that ProxyViewModelAction kinds 0 and 1 drive (prepare and commit, or
// dismiss); nothing in the tree creates one, so these kinds only run where a library hands one in.
package app.adapter;

public interface ActionTarget {
    void prepare();

    void commit();

    void dismiss();
}
