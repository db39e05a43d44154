/*
 * Search criteria for callSearch, held as nullable fields with plain getters and setters, and any
 * field left unset stays null. It reaches the call through SorSearchInput, next to the
 * SearchLimitInput scope. Nothing here checks which fields are combined or whether at least one is
 * set.
 */
package dk.telnovan.serviceutil.sorls.io;

public class SearchParametersInput {
    /**
     * This SOR identifier is a search criterion, separate from the scope id held in
     * SearchLimitInput.
     */
    private Long sorIdentifier;
    private String entityName;
    private String cvrNumberIdentifier;
    /**
     * The EAN location code is stored as a Long, so leading zeros are not kept. The CVR number,
     * local code, pharmacy and provider identifiers are Strings and keep their text as given.
     */
    private Long eanLocationCode;
    /**
     * Set independently of eanLocationCode, so either one can be null while the other is set.
     */
    private Long eanLocationCodeSystemSupplierId;
    private Long geographicalLocalisationId;
    private String localCode;
    /**
     * The only field the example sets, with a value such as A123 that mixes letters and digits.
     */
    private String pharmacyIdentifier;
    private String providerIdentifier;

    public Long getSorIdentifier() {
        return sorIdentifier;
    }

    public void setSorIdentifier(Long sorIdentifier) {
        this.sorIdentifier = sorIdentifier;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getCvrNumberIdentifier() {
        return cvrNumberIdentifier;
    }

    public void setCvrNumberIdentifier(String cvrNumberIdentifier) {
        this.cvrNumberIdentifier = cvrNumberIdentifier;
    }

    public Long getEanLocationCode() {
        return eanLocationCode;
    }

    public void setEanLocationCode(Long eanLocationCode) {
        this.eanLocationCode = eanLocationCode;
    }

    public Long getEanLocationCodeSystemSupplierId() {
        return eanLocationCodeSystemSupplierId;
    }

    public void setEanLocationCodeSystemSupplierId(Long eanLocationCodeSystemSupplierId) {
        this.eanLocationCodeSystemSupplierId = eanLocationCodeSystemSupplierId;
    }

    public Long getGeographicalLocalisationId() {
        return geographicalLocalisationId;
    }

    public void setGeographicalLocalisationId(Long geographicalLocalisationId) {
        this.geographicalLocalisationId = geographicalLocalisationId;
    }

    public String getLocalCode() {
        return localCode;
    }

    public void setLocalCode(String localCode) {
        this.localCode = localCode;
    }

    public String getPharmacyIdentifier() {
        return pharmacyIdentifier;
    }

    public void setPharmacyIdentifier(String pharmacyIdentifier) {
        this.pharmacyIdentifier = pharmacyIdentifier;
    }

    public String getProviderIdentifier() {
        return providerIdentifier;
    }

    public void setProviderIdentifier(String providerIdentifier) {
        this.providerIdentifier = providerIdentifier;
    }
}
