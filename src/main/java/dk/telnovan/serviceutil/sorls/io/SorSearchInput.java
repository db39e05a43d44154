/*
 * Input of callSearch: a SearchLimitInput scope and SearchParametersInput criteria. Each is held
 * by reference and set separately, and either one left unset stays null.
 */
package dk.telnovan.serviceutil.sorls.io;

public class SorSearchInput extends SorlsInput {
    private SearchLimitInput searchLimit;
    private SearchParametersInput searchParameters;

    public SearchLimitInput getSearchLimit() {
        return searchLimit;
    }

    public void setSearchLimit(SearchLimitInput searchLimit) {
        this.searchLimit = searchLimit;
    }

    public SearchParametersInput getSearchParameters() {
        return searchParameters;
    }

    public void setSearchParameters(SearchParametersInput searchParameters) {
        this.searchParameters = searchParameters;
    }
}
