/*
 * Keys of AddressInformationDTO; their declaration order is the order in which toString prints the
 * values.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum AddressInformationKey {
    addressPostal,
    municipalityCode,
    streetCode,
    regionCode,
    additionalAddressInformationText,
    coordETRS89Z32NMeasure,
    coordETRS89Z32EMeasure,
    skipAddressValidation,
    regionName,
    inheritanceIndicator
}
