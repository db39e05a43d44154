/*
 * Plain stand-in for SOSI Seal's authentication levels: only the one that SorlsProxyImpl names.
 */
package dk.sosi.seal.model;

public enum AuthenticationLevel {
    VOCES_TRUSTED_SYSTEM
}
