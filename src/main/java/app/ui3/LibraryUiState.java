/*
 * Holds the library state as an immutable value made of four fields: the selected rule profile id,
 * the search text, the category and the card list. copy builds a new instance from an old one and
 * keeps the fields chosen by a bit mask. equals, hashCode and toString all cover the same four
 * fields.
 */
package app.ui3;

import java.util.List;

import app.model.PresetCategory;
import outline.Outlines;

public final class LibraryUiState {
    public final List cards;
    public final String searchQuery;
    public final PresetCategory selectedCategory;
    public final String selectedRuleProfileId;

    /**
     * selectedRuleProfileId may be null. The other three fields are passed to C1.k_2.e with their
     * names before they are assigned.
     */
    public LibraryUiState(String selectedRuleProfileId, String searchQuery, PresetCategory selectedCategory, List cards) {
        C1.k_2.e(searchQuery, "searchQuery");
        C1.k_2.e(selectedCategory, "selectedCategory");
        C1.k_2.e(cards, "cards");
        this.selectedRuleProfileId = selectedRuleProfileId;
        this.searchQuery = searchQuery;
        this.selectedCategory = selectedCategory;
        this.cards = cards;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static LibraryUiState copy(LibraryUiState state, String selectedRuleProfileId, String searchQuery,
            PresetCategory selectedCategory, List cards, int mask) {
        // For example, mask 5 sets bits 1 and 4, so the id and the category come from state, while
        // searchQuery and cards come from the arguments. Mask 15 reproduces every field of state.
        if ((mask & 1) != 0) {
            selectedRuleProfileId = state.selectedRuleProfileId;
        }
        if ((mask & 2) != 0) {
            searchQuery = state.searchQuery;
        }
        if ((mask & 4) != 0) {
            selectedCategory = state.selectedCategory;
        }
        if ((mask & 8) != 0) {
            cards = state.cards;
        }
        // These checks run after merging, so a null argument is acceptable whenever its mask bit
        // supplies the old value instead.
        C1.k_2.e(searchQuery, "searchQuery");
        C1.k_2.e(selectedCategory, "selectedCategory");
        C1.k_2.e(cards, "cards");
        return new LibraryUiState(selectedRuleProfileId, searchQuery, selectedCategory, cards);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryUiState)) {
            return false;
        }
        LibraryUiState other = (LibraryUiState) obj;
        // The category is compared by reference with ==, and the other three fields through
        // C1.k_2.a.
        return C1.k_2.a(this.selectedRuleProfileId, other.selectedRuleProfileId) && C1.k_2.a(this.searchQuery, other.searchQuery) && this.selectedCategory == other.selectedCategory && C1.k_2.a(this.cards, other.cards);
    }

    public final int hashCode() {
        String selectedRuleProfileId = this.selectedRuleProfileId;
        // A null id contributes 0. The id, query, category and cards are combined in that order
        // using factors of 31.
        return this.cards.hashCode() + ((this.selectedCategory.hashCode() + Outlines.hashStep((selectedRuleProfileId == null ? 0 : selectedRuleProfileId.hashCode()) * 31, 31, this.searchQuery)) * 31);
    }

    public final String toString() {
        return "LibraryUiState(selectedRuleProfileId=" + this.selectedRuleProfileId + ", searchQuery=" + this.searchQuery + ", selectedCategory=" + this.selectedCategory + ", cards=" + this.cards + ")";
    }
}
