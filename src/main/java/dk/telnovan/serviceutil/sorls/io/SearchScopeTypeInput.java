/*
 * Search depth below the scope SOR id: one level of children, or every level.
 */
package dk.telnovan.serviceutil.sorls.io;

public enum SearchScopeTypeInput {
    ONE_LEVEL,
    SUBTREE
}
