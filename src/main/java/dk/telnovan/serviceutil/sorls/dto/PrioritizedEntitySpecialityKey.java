/*
 * Keys of PrioritizedEntitySpecialityDTO, which toString prints in this order.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum PrioritizedEntitySpecialityKey {
    specialityPriorityIdentifier,
    specialityIdentifier
}
