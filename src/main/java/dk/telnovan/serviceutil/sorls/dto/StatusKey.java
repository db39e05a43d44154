/*
 * Keys of StatusDTO, which toString prints in this order.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum StatusKey {
    errorCode,
    message
}
