package app.ui3;

/** A one-shot event the view model sends to the screen: a message, a document to save, a file to share. */
public interface ProxyAction {
}
