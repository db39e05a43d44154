/*
 * Keys of CommunicationSupplierDTO, printed by toString in this order.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum CommunicationSupplierKey {
    communicationSupplierIdentifier,
    typeName,
    sorStatus
}
