/*
 * Plain stand-in for SOSI Seal's credential pair: only the member that SorlsProxyImpl calls.
 */
package dk.sosi.seal.vault;

import java.security.cert.X509Certificate;

public interface CredentialPair {

    X509Certificate getCertificate();
}
