/*
 * Converts between the service's input and output types and the generated SOR lookup SOAP request
 * and response. Requests come from the shared factory in OutputDataMapper, and private overloads
 * convert the date and the identifier. A response is split into its status and SOR object, each
 * handled by its own mapper, and SorlsOutputBuilder then joins them into the output.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.telnovan.serviceutil.impl.XmlDataMapper;
import dk.telnovan.serviceutil.sorls.dto.SorEntityDTO;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityInput;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityOutput;
import dk.telnovan.serviceutil.sorls.io.SorlsOutputBuilder;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityResponse;

import java.math.BigInteger;
import java.time.LocalDateTime;

import javax.xml.datatype.XMLGregorianCalendar;

public class GetSorEntityDataMapper {

    // GetSorEntityInput -> GetSorEntityRequest

    public static GetSorEntityRequest map(GetSorEntityInput input) {
        GetSorEntityRequest request = OutputDataMapper.FACTORY.createGetSorEntityRequest();

        request.setSorIdentifier(map(input.getSorIdentifier()));
        request.setSnapshotDate(map(input.getSnapshotDate()));

        return request;
    }

    // GetSorEntityResponse -> GetSorEntityOutput

    public static GetSorEntityOutput map(GetSorEntityResponse response) {
        StatusDTO status = OutputDataMapper.map(response.getStatus());
        SorEntityDTO sorObject = SearchDataMapper.map(response.getSorObject());

        return SorlsOutputBuilder.buildGetSorEntity(status, sorObject);
    }

    // Private static methods for transforming request values

    private static XMLGregorianCalendar map(LocalDateTime date) {
        return XmlDataMapper.map(date);
    }

    /**
     * The identifier must be non-null, because unboxing a null Long throws NullPointerException.
     * Any long fits in a BigInteger, so 42L simply becomes 42.
     */
    private static BigInteger map(Long l) {
        return BigInteger.valueOf(l);
    }

}
