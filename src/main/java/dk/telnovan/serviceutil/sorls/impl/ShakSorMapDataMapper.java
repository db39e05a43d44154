/*
 * Converts data for the SHAK-to-SOR mapping lookup in both directions: a ShakSorMapInput becomes a
 * ShakSorMapRequest, and a ShakSorMapResponse becomes a ShakSorMapOutput holding a status and a
 * list of ShakSorMapDTO records. All methods are static and hold no state of their own. They share
 * OutputDataMapper's logger and request factory, and its map overloads do each field conversion.
 * The response path runs the public response mapper, then the private list mapper, then the
 * single-record mapper once per element. SorShakMapDataMapper also calls the single-record mapper,
 * so changes to it affect both lookup directions.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.telnovan.serviceutil.impl.XmlDataMapper;
import dk.telnovan.serviceutil.sorls.dto.ShakSorMapDTO;
import dk.telnovan.serviceutil.sorls.dto.ShakSorMapKey;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;
import dk.telnovan.serviceutil.sorls.io.ShakSorMapInput;
import dk.telnovan.serviceutil.sorls.io.ShakSorMapOutput;
import dk.telnovan.serviceutil.sorls.io.SorlsOutputBuilder;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMap;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapResponse;

import java.util.ArrayList;
import java.util.List;

public class ShakSorMapDataMapper {

    /**
     * Flattens one service record into a ShakSorMapDTO by copying each getter's value under the
     * matching ShakSorMapKey, so the DTO is keyed rather than typed per field. Callers pass either
     * a list element or a single response record, and both rely on the null return below.
     */
    public static ShakSorMapDTO map(ShakSorMap shakSorMap) {
        // Null in gives null out instead of an empty DTO, so the list mapper keeps null elements
        // as null entries and the SOR-to-SHAK response can pass on a missing record without
        // failing.
        if (shakSorMap == null) {
            return null;
        }

        // A fresh builder per call keeps records independent. Each key below is set exactly once,
        // and build at the end turns the collected values into the DTO.
        ShakSorMapDTO.Builder builder = ShakSorMapDTO.getBuilder();
        // Every value goes through the OutputDataMapper.map overload chosen by the getter's static
        // return type, so changing a field's type in the service class can switch which conversion
        // runs, or stop this line compiling.
        builder.set(ShakSorMapKey.fromDate, OutputDataMapper.map(shakSorMap.getFromDate()));
        // Boolean fields are read through is-prefixed accessors; this one and
        // sorVisitingAddressInheritanceIndicator further down are the only two.
        builder.set(ShakSorMapKey.isDirectSorShakMapping, OutputDataMapper.map(shakSorMap.isIsDirectSorShakMapping()));
        builder.set(ShakSorMapKey.shakDateFrom, OutputDataMapper.map(shakSorMap.getShakDateFrom()));
        builder.set(ShakSorMapKey.shakDateTo, OutputDataMapper.map(shakSorMap.getShakDateTo()));
        builder.set(ShakSorMapKey.shakId, OutputDataMapper.map(shakSorMap.getShakId()));
        builder.set(ShakSorMapKey.shakIdsDirectSorId, OutputDataMapper.map(shakSorMap.getShakIdsDirectSorId()));
        builder.set(ShakSorMapKey.shakInstitutionTypeId, OutputDataMapper.map(shakSorMap.getShakInstitutionTypeId()));
        builder.set(ShakSorMapKey.shakInstitutionTypeName, OutputDataMapper.map(shakSorMap.getShakInstitutionTypeName()));
        builder.set(ShakSorMapKey.shakMainSpecialityId, OutputDataMapper.map(shakSorMap.getShakMainSpecialityId()));
        builder.set(ShakSorMapKey.shakMainSpecialityName, OutputDataMapper.map(shakSorMap.getShakMainSpecialityName()));
        builder.set(ShakSorMapKey.shakName, OutputDataMapper.map(shakSorMap.getShakName()));
        builder.set(ShakSorMapKey.shakOwnerTypeId, OutputDataMapper.map(shakSorMap.getShakOwnerTypeId()));
        builder.set(ShakSorMapKey.shakOwnerTypeName, OutputDataMapper.map(shakSorMap.getShakOwnerTypeName()));
        // Three numbered SHAK speciality slots, each stored as a separate Id key and Name key; a
        // record with fewer specialities still has all six keys set, with whatever the unused
        // getters return.
        builder.set(ShakSorMapKey.shakSpeciality1Id, OutputDataMapper.map(shakSorMap.getShakSpeciality1Id()));
        builder.set(ShakSorMapKey.shakSpeciality1Name, OutputDataMapper.map(shakSorMap.getShakSpeciality1Name()));
        builder.set(ShakSorMapKey.shakSpeciality2Id, OutputDataMapper.map(shakSorMap.getShakSpeciality2Id()));
        builder.set(ShakSorMapKey.shakSpeciality2Name, OutputDataMapper.map(shakSorMap.getShakSpeciality2Name()));
        builder.set(ShakSorMapKey.shakSpeciality3Id, OutputDataMapper.map(shakSorMap.getShakSpeciality3Id()));
        builder.set(ShakSorMapKey.shakSpeciality3Name, OutputDataMapper.map(shakSorMap.getShakSpeciality3Name()));
        builder.set(ShakSorMapKey.shakUpdatedAt, OutputDataMapper.map(shakSorMap.getShakUpdatedAt()));
        builder.set(ShakSorMapKey.sorEanLocationCode, OutputDataMapper.map(shakSorMap.getSorEanLocationCode()));
        builder.set(ShakSorMapKey.sorEanLocationCodeState, OutputDataMapper.map(shakSorMap.getSorEanLocationCodeState()));
        builder.set(ShakSorMapKey.sorEntityName, OutputDataMapper.map(shakSorMap.getSorEntityName()));
        builder.set(ShakSorMapKey.sorEntityTypeId, OutputDataMapper.map(shakSorMap.getSorEntityTypeId()));
        builder.set(ShakSorMapKey.sorEntityTypeName, OutputDataMapper.map(shakSorMap.getSorEntityTypeName()));
        builder.set(ShakSorMapKey.sorFirstFromDate, OutputDataMapper.map(shakSorMap.getSorFirstFromDate()));
        builder.set(ShakSorMapKey.sorFromDate, OutputDataMapper.map(shakSorMap.getSorFromDate()));
        builder.set(ShakSorMapKey.sorGeographicalLocalisationId, OutputDataMapper.map(shakSorMap.getSorGeographicalLocalisationId()));
        builder.set(ShakSorMapKey.sorGeographicalLocalisationName, OutputDataMapper.map(shakSorMap.getSorGeographicalLocalisationName()));
        builder.set(ShakSorMapKey.sorHealthInstitutionEntityName, OutputDataMapper.map(shakSorMap.getSorHealthInstitutionEntityName()));
        builder.set(ShakSorMapKey.sorHealthInstitutionEntityTypeId, OutputDataMapper.map(shakSorMap.getSorHealthInstitutionEntityTypeId()));
        builder.set(ShakSorMapKey.sorHealthInstitutionEntityTypeName, OutputDataMapper.map(shakSorMap.getSorHealthInstitutionEntityTypeName()));
        builder.set(ShakSorMapKey.sorHealthInstitutionSorId, OutputDataMapper.map(shakSorMap.getSorHealthInstitutionSorId()));
        builder.set(ShakSorMapKey.sorId, OutputDataMapper.map(shakSorMap.getSorId()));
        builder.set(ShakSorMapKey.sorInstitutionOwnerEntityName, OutputDataMapper.map(shakSorMap.getSorInstitutionOwnerEntityName()));
        builder.set(ShakSorMapKey.sorInstitutionOwnerEntityTypeId, OutputDataMapper.map(shakSorMap.getSorInstitutionOwnerEntityTypeId()));
        builder.set(ShakSorMapKey.sorInstitutionOwnerEntityTypeName, OutputDataMapper.map(shakSorMap.getSorInstitutionOwnerEntityTypeName()));
        builder.set(ShakSorMapKey.sorInstitutionOwnerSorId, OutputDataMapper.map(shakSorMap.getSorInstitutionOwnerSorId()));
        builder.set(ShakSorMapKey.sorParentSorId, OutputDataMapper.map(shakSorMap.getSorParentSorId()));
        // Eight prioritised speciality slots follow the same Id/Name pairing; keep the number in
        // each key and getter in step when adding or removing a slot, since nothing else checks
        // that they match.
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality1Id, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality1Id()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality1Name, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality1Name()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality2Id, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality2Id()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality2Name, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality2Name()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality3Id, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality3Id()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality3Name, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality3Name()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality4Id, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality4Id()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality4Name, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality4Name()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality5Id, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality5Id()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality5Name, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality5Name()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality6Id, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality6Id()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality6Name, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality6Name()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality7Id, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality7Id()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality7Name, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality7Name()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality8Id, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality8Id()));
        builder.set(ShakSorMapKey.sorPrioritizedEntitySpeciality8Name, OutputDataMapper.map(shakSorMap.getSorPrioritizedEntitySpeciality8Name()));
        builder.set(ShakSorMapKey.sorShakMapId, OutputDataMapper.map(shakSorMap.getSorShakMapId()));
        builder.set(ShakSorMapKey.sorToDate, OutputDataMapper.map(shakSorMap.getSorToDate()));
        builder.set(ShakSorMapKey.sorType, OutputDataMapper.map(shakSorMap.getSorType()));
        builder.set(ShakSorMapKey.sorUpdatedAt, OutputDataMapper.map(shakSorMap.getSorUpdatedAt()));
        // Visiting-address fields, down to sorVisitingAddressSuiteId, are copied one by one as
        // flat keys rather than as a nested address object.
        builder.set(ShakSorMapKey.sorVisitingAddressAdditionalAddressInfo, OutputDataMapper.map(shakSorMap.getSorVisitingAddressAdditionalAddressInfo()));
        builder.set(ShakSorMapKey.sorVisitingAddressCoordETRS89Z32EMeasure, OutputDataMapper.map(shakSorMap.getSorVisitingAddressCoordETRS89Z32EMeasure()));
        builder.set(ShakSorMapKey.sorVisitingAddressCoordETRS89Z32NMeasure, OutputDataMapper.map(shakSorMap.getSorVisitingAddressCoordETRS89Z32NMeasure()));
        builder.set(ShakSorMapKey.sorVisitingAddressCountryIdCode, OutputDataMapper.map(shakSorMap.getSorVisitingAddressCountryIdCode()));
        builder.set(ShakSorMapKey.sorVisitingAddressDistrictName, OutputDataMapper.map(shakSorMap.getSorVisitingAddressDistrictName()));
        builder.set(ShakSorMapKey.sorVisitingAddressFloorId, OutputDataMapper.map(shakSorMap.getSorVisitingAddressFloorId()));
        builder.set(ShakSorMapKey.sorVisitingAddressInheritanceIndicator, OutputDataMapper.map(shakSorMap.isSorVisitingAddressInheritanceIndicator()));
        builder.set(ShakSorMapKey.sorVisitingAddressMunicipalityCode, OutputDataMapper.map(shakSorMap.getSorVisitingAddressMunicipalityCode()));
        builder.set(ShakSorMapKey.sorVisitingAddressPostCodeId, OutputDataMapper.map(shakSorMap.getSorVisitingAddressPostCodeId()));
        builder.set(ShakSorMapKey.sorVisitingAddressRegionCode, OutputDataMapper.map(shakSorMap.getSorVisitingAddressRegionCode()));
        builder.set(ShakSorMapKey.sorVisitingAddressStreetBuildingId, OutputDataMapper.map(shakSorMap.getSorVisitingAddressStreetBuildingId()));
        builder.set(ShakSorMapKey.sorVisitingAddressStreetCode, OutputDataMapper.map(shakSorMap.getSorVisitingAddressStreetCode()));
        builder.set(ShakSorMapKey.sorVisitingAddressStreetName, OutputDataMapper.map(shakSorMap.getSorVisitingAddressStreetName()));
        builder.set(ShakSorMapKey.sorVisitingAddressSuiteId, OutputDataMapper.map(shakSorMap.getSorVisitingAddressSuiteId()));
        // The unprefixed fromDate, toDate and updatedAt keys are separate from the shak- and
        // sor-prefixed dates above, and each is read from its own getter.
        builder.set(ShakSorMapKey.toDate, OutputDataMapper.map(shakSorMap.getToDate()));
        builder.set(ShakSorMapKey.updatedAt, OutputDataMapper.map(shakSorMap.getUpdatedAt()));
        return builder.build();
    }

    /**
     * Builds the service request from caller input. The input must be non-null because its getters
     * are called directly, and the identifier and date are each converted by a helper before being
     * set on the request.
     */
    public static ShakSorMapRequest map(ShakSorMapInput input) {
        // Logs the input through its toString before mapping, so the debug line shows what was
        // about to be sent even if a later conversion throws.
        OutputDataMapper.logger.debug("Mapping input " + input + " to ShakSorMapRequest");

        ShakSorMapRequest request = OutputDataMapper.FACTORY.createShakSorMapRequest();

        request.setShakIdentifier(OutputDataMapper.map(input.getShakIdentifier()));
        request.setDate(XmlDataMapper.map(input.getDate()));

        return request;
    }

    /**
     * Turns a service reply into caller output: status and records are converted separately and
     * then combined by SorlsOutputBuilder. The response must be non-null.
     */
    public static ShakSorMapOutput map(ShakSorMapResponse response) {
        StatusDTO status = OutputDataMapper.map(response.getStatus());
        // The argument is a List, so Java resolves this call to the private list overload, not to
        // the single-record mapper.
        List<ShakSorMapDTO> shakSorMapResp = map(response.getShakSorMapResp());
        ShakSorMapOutput output = SorlsOutputBuilder.buildShakSorMap(status, shakSorMapResp);
        // Logging happens after building, so the debug line records the finished output.
        OutputDataMapper.logger.debug("Mapping ShakSorMapResponse to output " + output);
        return output;
    }

    /**
     * Maps records one by one into a new ArrayList, keeping their order and count; an empty list
     * gives an empty result, and null elements become null entries. Example: a reply with records
     * A, null, B yields [dto(A), null, dto(B)]. The list itself must not be null, or the for-each
     * loop throws.
     */
    private static List<ShakSorMapDTO> map(List<ShakSorMap> shakSorMapResp) {
        List<ShakSorMapDTO> result = new ArrayList<>();
        for (ShakSorMap shakSorMap : shakSorMapResp) {
            result.add(map(shakSorMap));
        }

        return result;
    }
}
