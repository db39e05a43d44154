/*
 * Scope of a SORLS search: the SOR id where the scope starts and the scope type. SorSearchInput
 * holds one of these next to the search parameters.
 */
package dk.telnovan.serviceutil.sorls.io;

public class SearchLimitInput {
    private Long searchScopeSorId;
    private SearchScopeTypeInput searchScopeInput;

    public Long getSearchScopeSorId() {
        return searchScopeSorId;
    }

    public void setSearchScopeSorId(Long searchScopeSorId) {
        this.searchScopeSorId = searchScopeSorId;
    }

    public SearchScopeTypeInput getSearchScopeInput() {
        return searchScopeInput;
    }

    public void setSearchScopeInput(SearchScopeTypeInput searchScopeInput) {
        this.searchScopeInput = searchScopeInput;
    }
}
