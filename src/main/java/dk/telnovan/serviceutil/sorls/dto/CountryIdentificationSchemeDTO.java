/*
 * Closed set of schemes read from a country identification code's scheme key.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum CountryIdentificationSchemeDTO {
    IMK,
    ISO_3166_ALPHA_2,
    ISO_3166_ALPHA_3,
    UN_NUMERIC_3
}
