/*
 * Plain stand-in for SOSI Seal's credential vault: only the member that SorlsProxyImpl calls.
 */
package dk.sosi.seal.vault;

public interface CredentialVault {

    CredentialPair getSystemCredentialPair();
}
