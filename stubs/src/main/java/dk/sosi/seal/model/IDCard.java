/*
 * Plain stand-in for SOSI Seal's ID card: SorlsProxyImpl only names the type.
 */
package dk.sosi.seal.model;

public class IDCard {
}
