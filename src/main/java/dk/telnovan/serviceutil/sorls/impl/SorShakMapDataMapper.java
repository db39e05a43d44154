/*
 * Turns a SOR-identifier lookup into its service request, and turns the service's reply into a
 * SorShakMapOutput. The reply carries a single mapping record, which the per-record mapper in
 * ShakSorMapDataMapper converts, so both lookup directions share one field mapping.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.telnovan.serviceutil.impl.XmlDataMapper;
import dk.telnovan.serviceutil.sorls.dto.ShakSorMapDTO;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;
import dk.telnovan.serviceutil.sorls.io.SorShakMapInput;
import dk.telnovan.serviceutil.sorls.io.SorShakMapOutput;
import dk.telnovan.serviceutil.sorls.io.SorlsOutputBuilder;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapResponse;

public class SorShakMapDataMapper {

    public static SorShakMapRequest map(SorShakMapInput input) {
        OutputDataMapper.logger.debug("Mapping input " + input + " to SorShakMapRequest");

        SorShakMapRequest request = OutputDataMapper.FACTORY.createSorShakMapRequest();

        request.setSorIdentifier(InputDataMapper.map(input.getSorIdentifier()));
        request.setDate(XmlDataMapper.map(input.getDate()));

        return request;
    }
    
    public static SorShakMapOutput map(SorShakMapResponse response) {
        StatusDTO status = OutputDataMapper.map(response.getStatus());
        // A missing record gives a null DTO, because the single-record mapper returns null for
        // null, and buildSorShakMap receives that null as it is.
        ShakSorMapDTO shakSorMapResp = ShakSorMapDataMapper.map(response.getSorShakMapResp());
        SorShakMapOutput output = SorlsOutputBuilder.buildSorShakMap(status, shakSorMapResp);
        OutputDataMapper.logger.debug("Mapping SorShakMapResponse to output " + output);
        return output;
    }
}
