package app.adapter;

/** How a text selection is adjusted while it is dragged; MultiAdapter's selection kinds take it. */
public interface PollConnectionsContinuation {
}
