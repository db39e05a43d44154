/*
 * Keys of SystemSupplierDTO, which toString prints in this order.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum SystemSupplierKey {
    systemSupplierIdentifier,
    typeName,
    sorStatus
}
