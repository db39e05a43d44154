/*
 * Plain stand-in for SOSI Seal's care provider: only the constructor that SorlsProxyImpl calls.
 */
package dk.sosi.seal.model;

public class CareProvider {

    /**
     * Drops all three arguments; SOSI Seal's CareProvider keeps them for its getters.
     */
    public CareProvider(String type, String id, String orgName) {
    }
}
