/*
 * Three plain EAN location code states, with no fields or behaviour.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum EanLocationCodeStateDTO {
    OWN,
    INHERITED,
    NONE
}
