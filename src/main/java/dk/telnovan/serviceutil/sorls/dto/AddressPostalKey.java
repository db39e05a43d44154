/*
 * Keys of AddressPostalDTO; their declaration order is the order in which the DTO's EnumMap
 * iterates and toString prints.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum AddressPostalKey {
    mailDeliverySublocationIdentifier,
    streetName,
    streetNameForAddressingName,
    streetBuildingIdentifier,
    floorIdentifier,
    suiteIdentifier,
    districtSubdivisionIdentifier,
    postOfficeBoxIdentifier,
    postCodeIdentifier,
    districtName,
    countryIdentificationCode
}
