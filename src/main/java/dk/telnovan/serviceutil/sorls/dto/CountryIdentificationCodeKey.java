/*
 * Keys of CountryIdentificationCodeDTO, which toString prints in this order.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum CountryIdentificationCodeKey {
    scheme,
    value
}
