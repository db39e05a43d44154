/*
 * Keys of EanLocationCodeEntityDTO; each key is stored at most once, in this declaration order.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum EanLocationCodeEntityKey {
    eanLocationCode,
    onlyInternalIndicator,
    nonActiveIndicator,
    systemSupplierIdentifier,
    communicationSupplierIdentifier,
    systemTypeIdentifier,
    ediAdministratorIdentifier,
    sorNote,
    sorStatus,
    regionCode
}
