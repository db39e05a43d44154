/*
 * Plain stand-in for SOSI Seal's factory (a sign-in library that no registry here serves):
 * only the member that SorlsProxyImpl names, so that it compiles.
 */
package dk.sosi.seal;

import dk.sosi.seal.model.AuthenticationLevel;
import dk.sosi.seal.model.CareProvider;
import dk.sosi.seal.model.IDCard;

import java.security.cert.X509Certificate;

public interface SOSIFactory {

    IDCard createNewSystemIDCard(String itSystemName, CareProvider careProvider, AuthenticationLevel authenticationLevel,
            String username, String password, X509Certificate certificate, String alternativeIdentifier);
}
