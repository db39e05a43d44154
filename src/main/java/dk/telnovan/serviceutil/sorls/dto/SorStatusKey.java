/*
 * Keys of SorStatusDTO, which toString prints in this order.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum SorStatusKey {
    firstFromDate,
    fromDate,
    toDate,
    updatedAt
}
