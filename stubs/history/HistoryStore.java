// Stand-in for the lazy list state as ActionButtonsContent holds it, under the name history.HistoryStore (s.u_2 is one).
package history;

public interface HistoryStore {
}
