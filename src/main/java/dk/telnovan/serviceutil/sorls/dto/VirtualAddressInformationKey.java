/*
 * Keys of VirtualAddressInformationDTO, which toString prints in this order.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum VirtualAddressInformationKey {
    emailAddressIdentifier,
    website,
    telephoneNumberIdentifier,
    faxNumberIdentifier,
    inheritanceIndicator
}
