/*
 * Keys of LocalAttributeCollectionDTO, which toString prints in this order.
 */
package dk.telnovan.serviceutil.sorls.dto;

public enum LocalAttributeCollectionKey {
    localAttribute1,
    localAttribute2,
    localAttribute3,
    localAttribute4,
    localAttribute5
}
