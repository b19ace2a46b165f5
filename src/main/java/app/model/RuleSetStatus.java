package app.model;

/**
 * How much of a library card a rule set holds; the ordinal picks the card's action label.
 */
public enum RuleSetStatus {
    NotAdded,
    Partial,
    Added
}
