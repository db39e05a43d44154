/*
 * Translates between the application's search types and the SOR lookup service's schema-bound
 * types, in both directions. Outbound, a SorSearchInput becomes a SearchRequest: its search limit
 * and search parameters are built from the shared ObjectFactory and filled through
 * InputDataMapper. Inbound, a SearchResponse is walked from the top down. Each SorEntity is copied
 * key by key into a SorEntityDTO builder, and every nested structure (status, addresses,
 * suppliers, specialities, EAN data) goes to the map overload for its declared type, which builds
 * its own DTO the same way. Scalar values pass through OutputDataMapper and status dates through
 * XmlDataMapper. Every method is static and named map, so the compiler picks each conversion from
 * the argument's declared type, and nothing is shared but the logger and the factory.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.dksund.sor.EanLocationCodeEntityType;
import dk.dksund.sor.EanLocationCodeState;
import dk.dksund.sor.SorEntity;
import dk.telnovan.serviceutil.impl.XmlDataMapper;
import dk.telnovan.serviceutil.sorls.dto.AddressInformationDTO;
import dk.telnovan.serviceutil.sorls.dto.AddressInformationKey;
import dk.telnovan.serviceutil.sorls.dto.AddressPostalDTO;
import dk.telnovan.serviceutil.sorls.dto.AddressPostalKey;
import dk.telnovan.serviceutil.sorls.dto.CommunicationSupplierDTO;
import dk.telnovan.serviceutil.sorls.dto.CommunicationSupplierKey;
import dk.telnovan.serviceutil.sorls.dto.CountryIdentificationCodeDTO;
import dk.telnovan.serviceutil.sorls.dto.CountryIdentificationCodeKey;
import dk.telnovan.serviceutil.sorls.dto.CountryIdentificationSchemeDTO;
import dk.telnovan.serviceutil.sorls.dto.EanLocationCodeEntityDTO;
import dk.telnovan.serviceutil.sorls.dto.EanLocationCodeEntityKey;
import dk.telnovan.serviceutil.sorls.dto.EanLocationCodeStateDTO;
import dk.telnovan.serviceutil.sorls.dto.LocalAttributeCollectionDTO;
import dk.telnovan.serviceutil.sorls.dto.LocalAttributeCollectionKey;
import dk.telnovan.serviceutil.sorls.dto.PrioritizedEntitySpecialityDTO;
import dk.telnovan.serviceutil.sorls.dto.PrioritizedEntitySpecialityKey;
import dk.telnovan.serviceutil.sorls.dto.SorEntityDTO;
import dk.telnovan.serviceutil.sorls.dto.SorEntityKey;
import dk.telnovan.serviceutil.sorls.dto.SorStatusDTO;
import dk.telnovan.serviceutil.sorls.dto.SorStatusKey;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;
import dk.telnovan.serviceutil.sorls.dto.SystemSupplierDTO;
import dk.telnovan.serviceutil.sorls.dto.SystemSupplierKey;
import dk.telnovan.serviceutil.sorls.dto.VirtualAddressInformationDTO;
import dk.telnovan.serviceutil.sorls.dto.VirtualAddressInformationKey;
import dk.telnovan.serviceutil.sorls.io.SearchLimitInput;
import dk.telnovan.serviceutil.sorls.io.SearchParametersInput;
import dk.telnovan.serviceutil.sorls.io.SearchScopeTypeInput;
import dk.telnovan.serviceutil.sorls.io.SorSearchInput;
import dk.telnovan.serviceutil.sorls.io.SorSearchOutput;
import dk.telnovan.serviceutil.sorls.io.SorlsOutputBuilder;
import dk.oio.rep.ebxml.xml.schemas.dkcc._2003._02._13.CountryIdentificationCodeType;
import dk.oio.rep.ebxml.xml.schemas.dkcc._2003._02._13.CountryIdentificationSchemeType;
import dk.oio.rep.xkom_dk.xml.schemas._2006._01._06.AddressPostalType;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ObjectFactory;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchLimitType;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchParametersType;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchScopeType;

import java.util.ArrayList;
import java.util.List;

import oio.nsi._2_0.AddressInformationType;
import oio.nsi._2_0.CommunicationSupplierType;
import oio.nsi._2_0.PrioritizedEntitySpecialityCollectionType;
import oio.nsi._2_0.PrioritizedEntitySpecialityType;
import oio.nsi._2_0.SystemSupplierType;
import oio.sundhedsstyrelsen.organisation._1_0.LocalAttributeCollectionType;
import oio.sundhedsstyrelsen.organisation._1_0.SorStatusType;
import oio.sundhedsstyrelsen.organisation._1_0.VirtualAddressInformationType;

import org.apache.log4j.Logger;

/**
 * Holds only static conversions and keeps nothing between calls; each overload builds a new object
 * every time it is called.
 */
public class SearchDataMapper {
    /**
     * Class-level log4j logger; only the request mapping writes to it, and only at debug level.
     */
    final static Logger logger = Logger.getLogger(SearchDataMapper.class);
    /**
     * One ObjectFactory from the lookup service's schema package, shared by every outbound
     * conversion; it creates the empty request, search-limit and search-parameters objects that
     * the setters then fill.
     */
    final static ObjectFactory FACTORY = new ObjectFactory();
    
    /**
     * Builds the outbound request. A null input gives a null request, not an empty one. The limit
     * and the parameters are each handled by their own overload, chosen by the getter's declared
     * type, so a null parameters object leaves the request's parameters null.
     */
    public static SearchRequest map(SorSearchInput input) {
        // The message is concatenated before the null check, so a null input is logged as the text
        // null.
        logger.debug("Mapping input " + input + " to SearchRequest");  
        if (input == null)
            return null;
        SearchRequest request = FACTORY.createSearchRequest();
        request.setSearchLimit(map(input.getSearchLimit()));
        request.setSearchParameters(map(input.getSearchParameters()));
        return request;
    }
    
    /**
     * Builds the caller-facing result from the service reply. The status goes through
     * OutputDataMapper, the entity list goes through the list overload, and SorlsOutputBuilder
     * combines the two; a null response yields null rather than an output with an empty status.
     */
    public static SorSearchOutput map(SearchResponse response) {
        if (response == null)
            return null;
        
        StatusDTO status = OutputDataMapper.map(response.getStatus());
        List<SorEntityDTO> sorEntities = map(response.getSorEntities());
        return SorlsOutputBuilder.buildSorSearch(status, sorEntities);         
    }
        
    /**
     * Maps element by element and keeps size and order. A null list stays null, while an empty
     * list gives a new empty list. A null element maps to a null entry, so [a, null, b] becomes
     * [dtoA, null, dtoB].
     */
    public static List<SorEntityDTO> map(List<SorEntity> sorEntities) {
        if (sorEntities == null)
            return null;
        List<SorEntityDTO> result = new ArrayList<SorEntityDTO>();
        for (SorEntity sorEntity : sorEntities)
            result.add(map(sorEntity));
        return result;
    }
    
    /**
     * Copies one entity field by field into a SorEntityDTO builder. Plain values go through
     * OutputDataMapper, and nested structures go to the overload for their declared type, so the
     * DTO mirrors the entity's tree. This overload is package-private, unlike the others, and code
     * outside the package reaches it through the list overload.
     */
    static SorEntityDTO map(SorEntity sorEntity) {
        if (sorEntity == null)
            return null;
       
        SorEntityDTO.Builder builder = SorEntityDTO.getBuilder();
        
        builder.set(SorEntityKey.sorIdentifier, OutputDataMapper.map(sorEntity.getSorIdentifier())); 
            
        builder.set(SorEntityKey.sorType, OutputDataMapper.map(sorEntity.getSorType())); 
            
        // Resolves to the SorStatusType overload, which maps the status dates; a missing status
        // stays null.
        builder.set(SorEntityKey.sorStatus, map(sorEntity.getSorStatus())); 
            
        builder.set(SorEntityKey.geographicalLocalisationIdentifier, OutputDataMapper.map(sorEntity.getGeographicalLocalisationIdentifier())); 
            
        builder.set(SorEntityKey.geographicalLocalisationName, OutputDataMapper.map(sorEntity.getGeographicalLocalisationName())); 
            
        builder.set(SorEntityKey.hasGeographicalLocalisation, OutputDataMapper.map(sorEntity.isHasGeographicalLocalisation())); 
            
        builder.set(SorEntityKey.parentSorIdentifier, OutputDataMapper.map(sorEntity.getParentSorIdentifier())); 
            
        // Activity, visiting and postal addresses all use the one AddressInformationType overload,
        // and each call produces its own DTO with its own nested postal address and country code.
        builder.set(SorEntityKey.activityAddressInformation, map(sorEntity.getActivityAddressInformation())); 
            
        builder.set(SorEntityKey.visitingAddressInformation, map(sorEntity.getVisitingAddressInformation())); 
            
        builder.set(SorEntityKey.postalAddressInformation, map(sorEntity.getPostalAddressInformation())); 
            
        builder.set(SorEntityKey.pharmacyIdentifier, OutputDataMapper.map( sorEntity.getPharmacyIdentifier()));
            
        builder.set(SorEntityKey.entityName, OutputDataMapper.map(sorEntity.getEntityName())); 
            
        builder.set(SorEntityKey.entityTypeIdentifier, OutputDataMapper.map(sorEntity.getEntityTypeIdentifier())); 
            
        builder.set(SorEntityKey.virtualAddressInformation, map(sorEntity.getVirtualAddressInformation())); 
            
        builder.set(SorEntityKey.reportingLevelIndicator, OutputDataMapper.map(sorEntity.isReportingLevelIndicator())); 
            
        builder.set(SorEntityKey.localAttributeCollection, map(sorEntity.getLocalAttributeCollection())); 
            
        builder.set(SorEntityKey.localCode, OutputDataMapper.map(sorEntity.getLocalCode())); 
            
        // State and entity are mapped differently: the state is an enum copied by constant name,
        // while the entity is a structure built through its own builder.
        builder.set(SorEntityKey.eanLocationCodeState, map(sorEntity.getEanLocationCodeState())); 
            
        builder.set(SorEntityKey.eanLocationCodeEntity, map(sorEntity.getEanLocationCodeEntity())); 
            
        builder.set(SorEntityKey.communicationSupplier, map(sorEntity.getCommunicationSupplier())); 
            
        builder.set(SorEntityKey.patientsAdmittedIndicator, OutputDataMapper.map(sorEntity.isPatientsAdmittedIndicator())); 
            
        builder.set(SorEntityKey.ambulantActivityIndicator, OutputDataMapper.map(sorEntity.isAmbulantActivityIndicator())); 
            
        builder.set(SorEntityKey.shakIdentifier, OutputDataMapper.map(sorEntity.getShakIdentifier())); 
            
        // Produces a list of specialities unwrapped from their collection wrapper, or null when
        // the entity has no collection.
        builder.set(SorEntityKey.prioritizedEntitySpecialityCollection, map(sorEntity.getPrioritizedEntitySpecialityCollection())); 
            
        builder.set(SorEntityKey.systemSupplier, map(sorEntity.getSystemSupplier())); 
            
        builder.set(SorEntityKey.providerIdentifier, OutputDataMapper.map(sorEntity.getProviderIdentifier())); 
            
        builder.set(SorEntityKey.cvRnumberIdentifier, OutputDataMapper.map(sorEntity.getCVRnumberIdentifier())); 
            
        builder.set(SorEntityKey.productionUnitIdentifier, OutputDataMapper.map(sorEntity.getProductionUnitIdentifier())); 
            
        builder.set(SorEntityKey.healthInstitutionSorId, OutputDataMapper.map(sorEntity.getHealthInstitutionSorId())); 
            
        builder.set(SorEntityKey.healthInstitutionEntityTypeId, OutputDataMapper.map(sorEntity.getHealthInstitutionEntityTypeId())); 

        builder.set(SorEntityKey.institutionOwnerSorId, OutputDataMapper.map(sorEntity.getInstitutionOwnerSorId())); 
            
        builder.set(SorEntityKey.institutionOwnerEntityTypeId, OutputDataMapper.map(sorEntity.getInstitutionOwnerEntityTypeId())); 

        return builder.build();
    }
    
    /**
     * Copies a system supplier's identifier, type name and status. The status uses the same
     * SorStatusType overload as the entity, so both carry the same date fields.
     */
    public static SystemSupplierDTO map(SystemSupplierType systemSupplier) {
        if (systemSupplier == null)
            return null;

        SystemSupplierDTO.Builder builder = SystemSupplierDTO.getBuilder();
        builder.set(SystemSupplierKey.systemSupplierIdentifier, OutputDataMapper.map(systemSupplier.getSystemSupplierIdentifier()));
            
        builder.set(SystemSupplierKey.typeName, OutputDataMapper.map(systemSupplier.getTypeName()));
            
        builder.set(SystemSupplierKey.sorStatus, map(systemSupplier.getSorStatus()));
        return builder.build(); 
    }
    
    /**
     * Unwraps the wrapper's inner list. A null wrapper gives null, and a wrapper with no entries
     * gives an empty list. Each entry goes through the single-speciality overload, so a null entry
     * becomes a null element.
     */
    public static List<PrioritizedEntitySpecialityDTO> map(PrioritizedEntitySpecialityCollectionType prioritizedEntitySpecialityCollection) {
        if (prioritizedEntitySpecialityCollection == null)
            return null;
        
        List<PrioritizedEntitySpecialityDTO> result = new ArrayList<PrioritizedEntitySpecialityDTO>();
        for (PrioritizedEntitySpecialityType prioritizedEntitySpeciality : prioritizedEntitySpecialityCollection.getPrioritizedEntitySpeciality())
            result.add(map(prioritizedEntitySpeciality));
        return result;
    }
    
    /**
     * Both identifiers go to the builder just as the getters return them, without the
     * OutputDataMapper step that the other scalar fields take.
     */
    public static PrioritizedEntitySpecialityDTO map(PrioritizedEntitySpecialityType prioritizedEntitySpeciality) {
        if (prioritizedEntitySpeciality == null)
            return null;
        
        PrioritizedEntitySpecialityDTO.Builder builder = PrioritizedEntitySpecialityDTO.getBuilder();
        builder.set(PrioritizedEntitySpecialityKey.specialityPriorityIdentifier, prioritizedEntitySpeciality.getSpecialityPriorityIdentifier());
        
        builder.set(PrioritizedEntitySpecialityKey.specialityIdentifier, prioritizedEntitySpeciality.getSpecialityIdentifier());
        
        return builder.build();
    }
    
    /**
     * Same shape as the system supplier mapping: identifier and type name through
     * OutputDataMapper, and the nested status through the SorStatusType overload.
     */
    public static CommunicationSupplierDTO map(CommunicationSupplierType communicationSupplier) {
        if (communicationSupplier == null)
            return null;
        
        
        CommunicationSupplierDTO.Builder builder = CommunicationSupplierDTO.getBuilder();
        builder.set(CommunicationSupplierKey.communicationSupplierIdentifier,
                OutputDataMapper.map(communicationSupplier.getCommunicationSupplierIdentifier()));
            
        builder.set(CommunicationSupplierKey.typeName, OutputDataMapper.map(communicationSupplier.getTypeName()));
            
        builder.set(CommunicationSupplierKey.sorStatus, map(communicationSupplier.getSorStatus()));
            
        return builder.build();
    }
    
    /**
     * Flattens the EAN location code entity into its DTO. Flags, identifiers, the note and the
     * region code go through OutputDataMapper, and the nested status goes through the
     * SorStatusType overload.
     */
    public static EanLocationCodeEntityDTO map(EanLocationCodeEntityType eanLocationCodeEntity) {
        if (eanLocationCodeEntity == null)
            return null;
        
        EanLocationCodeEntityDTO.Builder builder = EanLocationCodeEntityDTO.getBuilder();
        builder.set(EanLocationCodeEntityKey.eanLocationCode, OutputDataMapper.map(eanLocationCodeEntity.getEanLocationCode()));

        builder.set(EanLocationCodeEntityKey.onlyInternalIndicator,
                OutputDataMapper.map(eanLocationCodeEntity.isOnlyInternalIndicator()));

        builder.set(EanLocationCodeEntityKey.nonActiveIndicator,
                OutputDataMapper.map(eanLocationCodeEntity.isNonActiveIndicator()));

        builder.set(EanLocationCodeEntityKey.systemSupplierIdentifier,
                OutputDataMapper.map(eanLocationCodeEntity.getSystemSupplierIdentifier()));

        builder.set(EanLocationCodeEntityKey.communicationSupplierIdentifier,
                OutputDataMapper.map(eanLocationCodeEntity.getCommunicationSupplierIdentifier()));

        builder.set(EanLocationCodeEntityKey.systemTypeIdentifier,
                OutputDataMapper.map(eanLocationCodeEntity.getSystemTypeIdentifier()));

        builder.set(EanLocationCodeEntityKey.ediAdministratorIdentifier,
                OutputDataMapper.map(eanLocationCodeEntity.getEdiAdministratorIdentifier()));

        builder.set(EanLocationCodeEntityKey.sorNote, OutputDataMapper.map(eanLocationCodeEntity.getSorNote()));

        builder.set(EanLocationCodeEntityKey.sorStatus, map(eanLocationCodeEntity.getSorStatus()));

        builder.set(EanLocationCodeEntityKey.regionCode, OutputDataMapper.map(eanLocationCodeEntity.getRegionCode()));

        return builder.build();
    }
    
    /**
     * Converts between two enums by constant name. Enum.valueOf throws IllegalArgumentException
     * when the DTO enum has no constant with the source's name, so the two enums must keep
     * matching names; a source constant named X returns the DTO constant X.
     */
    public static EanLocationCodeStateDTO map(EanLocationCodeState eanLocationCodeState) {
        if (eanLocationCodeState == null)
            return null;
        return EanLocationCodeStateDTO.valueOf(eanLocationCodeState.name());
    }
    
    /**
     * Copies the five numbered local attributes one to one, so attribute n of the source becomes
     * localAttribute n of the DTO.
     */
    public static LocalAttributeCollectionDTO map(LocalAttributeCollectionType localAttributeCollection) {
        if (localAttributeCollection == null)
            return null;
        
        LocalAttributeCollectionDTO.Builder builder = LocalAttributeCollectionDTO.getBuilder();
        builder.set(LocalAttributeCollectionKey.localAttribute1,
                OutputDataMapper.map(localAttributeCollection.getLocalAttribute1()));

        builder.set(LocalAttributeCollectionKey.localAttribute2,
                OutputDataMapper.map(localAttributeCollection.getLocalAttribute2()));

        builder.set(LocalAttributeCollectionKey.localAttribute3,
                OutputDataMapper.map(localAttributeCollection.getLocalAttribute3()));

        builder.set(LocalAttributeCollectionKey.localAttribute4,
                OutputDataMapper.map(localAttributeCollection.getLocalAttribute4()));

        builder.set(LocalAttributeCollectionKey.localAttribute5,
                OutputDataMapper.map(localAttributeCollection.getLocalAttribute5()));

        return builder.build();
    }
    
    /**
     * Builds the DTO behind the entity's virtualAddressInformation key from its contact fields and
     * inheritance flag, each passed through OutputDataMapper.
     */
    public static VirtualAddressInformationDTO map(VirtualAddressInformationType virtualAddressInformation) {
        VirtualAddressInformationDTO.Builder builder = VirtualAddressInformationDTO.getBuilder();
        builder.set(VirtualAddressInformationKey.emailAddressIdentifier,
                OutputDataMapper.map(virtualAddressInformation.getEmailAddressIdentifier()));
        builder.set(VirtualAddressInformationKey.website,
                OutputDataMapper.map(virtualAddressInformation.getWebsite()));
        builder.set(VirtualAddressInformationKey.telephoneNumberIdentifier,
                OutputDataMapper.map(virtualAddressInformation.getTelephoneNumberIdentifier()));
        builder.set(VirtualAddressInformationKey.faxNumberIdentifier,
                OutputDataMapper.map(virtualAddressInformation.getFaxNumberIdentifier()));
        builder.set(VirtualAddressInformationKey.inheritanceIndicator,
                OutputDataMapper.map(virtualAddressInformation.isInheritanceIndicator()));
        return builder.build();
        
    }
    
    /**
     * Maps the four status timestamps through XmlDataMapper instead of OutputDataMapper. Each set
     * call targets its own key, so their order carries no meaning.
     */
    public static SorStatusDTO map(SorStatusType sorStatus) {
        if (sorStatus == null)
            return null;
        SorStatusDTO.Builder builder = SorStatusDTO.getBuilder();
        
        builder.set(SorStatusKey.firstFromDate,
                XmlDataMapper.map(sorStatus.getFirstFromDate()));
        
        builder.set(SorStatusKey.fromDate,
                XmlDataMapper.map(sorStatus.getFromDate()));

        builder.set(SorStatusKey.toDate,
                XmlDataMapper.map(sorStatus.getToDate()));

        builder.set(SorStatusKey.updatedAt,
                XmlDataMapper.map(sorStatus.getUpdatedAt()));
        
        return builder.build();
    }
    
    /**
     * Top of the address chain. The postal part goes to the AddressPostalType overload, which in
     * turn maps the country code and its scheme. Codes, coordinates, texts, region name and flags
     * are copied through OutputDataMapper.
     */
    public static AddressInformationDTO map(AddressInformationType addressInformation) {
        if (addressInformation == null)
            return null;
        AddressInformationDTO.Builder builder = AddressInformationDTO.getBuilder();
        
        
        builder.set(AddressInformationKey.addressPostal, map(addressInformation.getAddressPostal()));
        
        builder.set(AddressInformationKey.municipalityCode, OutputDataMapper.map(addressInformation.getMunicipalityCode()));
        
        builder.set(AddressInformationKey.streetCode, 
                OutputDataMapper.map(addressInformation.getStreetCode()));
        
        
        builder.set(AddressInformationKey.regionCode, 
                OutputDataMapper.map(addressInformation.getRegionCode()));
        
        
        builder.set(AddressInformationKey.additionalAddressInformationText, 
                        OutputDataMapper.map(addressInformation.getAdditionalAddressInformationText()));
        
        
        // North and east coordinates go to separate keys, so swapping the two getters would
        // exchange the axes in the DTO without any error.
        builder.set(AddressInformationKey.coordETRS89Z32NMeasure,
                OutputDataMapper.map(addressInformation.getCoordETRS89Z32NMeasure()));
        
       
        builder.set(AddressInformationKey.coordETRS89Z32EMeasure,
                OutputDataMapper.map(addressInformation.getCoordETRS89Z32EMeasure()));
        
        
        builder.set(AddressInformationKey.skipAddressValidation,
                OutputDataMapper.map(addressInformation.isSkipAddressValidation()));
        
        
        builder.set(AddressInformationKey.regionName, OutputDataMapper.map(addressInformation.getRegionName()));
        
        
        builder.set(AddressInformationKey.inheritanceIndicator, 
                OutputDataMapper.map(addressInformation.isInheritanceIndicator()));

        
        return builder.build();
    }
    
    /**
     * Copies the postal address parts through OutputDataMapper and hands the country code to its
     * own overload, which then maps the scheme by name.
     */
    public static AddressPostalDTO map(AddressPostalType addressPostal) {
        if (addressPostal == null)
            return null;
        AddressPostalDTO.Builder builder = AddressPostalDTO.getBuilder();
        
        
        builder.set(AddressPostalKey.mailDeliverySublocationIdentifier, 
                OutputDataMapper.map(addressPostal.getMailDeliverySublocationIdentifier()));
        
        builder.set(AddressPostalKey.streetName, OutputDataMapper.map(addressPostal.getStreetName()));
        
        builder.set(AddressPostalKey.streetNameForAddressingName, 
                OutputDataMapper.map(addressPostal.getStreetNameForAddressingName()));
        
        builder.set(AddressPostalKey.streetBuildingIdentifier, 
                OutputDataMapper.map(addressPostal.getStreetBuildingIdentifier()));
        builder.set(AddressPostalKey.floorIdentifier, 
                OutputDataMapper.map(addressPostal.getFloorIdentifier()));
        
        builder.set(AddressPostalKey.suiteIdentifier, 
                OutputDataMapper.map(addressPostal.getSuiteIdentifier()));
        
        builder.set(AddressPostalKey.districtSubdivisionIdentifier, 
                OutputDataMapper.map(addressPostal.getDistrictSubdivisionIdentifier()));
        
        builder.set(AddressPostalKey.postOfficeBoxIdentifier, 
                OutputDataMapper.map(addressPostal.getPostOfficeBoxIdentifier()));
        
        builder.set(AddressPostalKey.postCodeIdentifier, 
                OutputDataMapper.map(addressPostal.getPostCodeIdentifier()));
        
        builder.set(AddressPostalKey.districtName, 
                OutputDataMapper.map(addressPostal.getDistrictName()));
        
        builder.set(AddressPostalKey.countryIdentificationCode, 
                map(addressPostal.getCountryIdentificationCode())); 
        
        return builder.build();
    }
    
    /**
     * Builds the country code DTO from two parts: the scheme, converted as an enum by name, and
     * the value, passed through OutputDataMapper.
     */
    public static CountryIdentificationCodeDTO map(CountryIdentificationCodeType countryIdentificationCode) {
        CountryIdentificationCodeDTO.Builder builder = CountryIdentificationCodeDTO.getBuilder();
        builder.set(CountryIdentificationCodeKey.scheme, map(countryIdentificationCode.getScheme()));
        
        builder.set(CountryIdentificationCodeKey.value, OutputDataMapper.map(countryIdentificationCode.getValue()));
        
        return builder.build();
    }
    
    /**
     * Same name-based enum conversion as the EAN state. A null scheme gives null, and a scheme
     * constant missing from the DTO enum makes valueOf throw IllegalArgumentException.
     */
    public static CountryIdentificationSchemeDTO map(CountryIdentificationSchemeType countryIdentificationScheme) {
        if (countryIdentificationScheme == null)
            return null;
        return CountryIdentificationSchemeDTO.valueOf(countryIdentificationScheme.name());
    }
    

    /**
     * Fills a fresh factory object: the scope SOR id goes through InputDataMapper and the scope
     * type goes through the enum overload, which passes a null type on as null.
     */
    public static SearchLimitType map(SearchLimitInput input) {
        SearchLimitType searchLimit = FACTORY.createSearchLimitType();
        searchLimit.setSearchScopeSorId(InputDataMapper.map(input.getSearchScopeSorId()));
        searchLimit.setSearchScopeType(map(input.getSearchScopeInput()));
        return searchLimit;
    }
    
    
    /**
     * Converts the application enum to the service enum by constant name. Null gives null, and a
     * name absent from SearchScopeType makes valueOf throw IllegalArgumentException.
     */
    public static SearchScopeType map(SearchScopeTypeInput input) {
        if (input == null)
            return null;
        return SearchScopeType.valueOf(input.name());
    }
    
    /**
     * Creates the parameters object only for a non-null input, then copies each of the nine search
     * criteria through InputDataMapper, including any the caller left unset.
     */
    public static SearchParametersType map(SearchParametersInput input) {
        if (input == null)
            return null;
        SearchParametersType searchParameters = FACTORY.createSearchParametersType();
        searchParameters.setCvrNumberIdentifier(InputDataMapper.map(input.getCvrNumberIdentifier()));
        searchParameters.setEanLocationCode(InputDataMapper.map(input.getEanLocationCode()));
        searchParameters.setEanLocationCodeSystemSupplierId(InputDataMapper.map(input.getEanLocationCodeSystemSupplierId()));
        searchParameters.setEntityName(InputDataMapper.map(input.getEntityName()));
        searchParameters.setGeographicalLocalisationId(InputDataMapper.map(input.getGeographicalLocalisationId()));
        searchParameters.setLocalCode(InputDataMapper.map(input.getLocalCode()));
        searchParameters.setPharmacyIdentifier(InputDataMapper.map(input.getPharmacyIdentifier()));
        searchParameters.setProviderIdentifier(InputDataMapper.map(input.getProviderIdentifier()));
        searchParameters.setSorIdentifier(InputDataMapper.map(input.getSorIdentifier()));
        return searchParameters;
    }
}
