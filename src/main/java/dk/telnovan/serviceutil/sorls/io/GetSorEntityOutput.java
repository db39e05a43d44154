/*
 * Output of callGetSorEntity, holding one SorEntityDTO. Its constructor is package-private, so
 * outside this package it is made through SorlsOutputBuilder.
 */
package dk.telnovan.serviceutil.sorls.io;

import dk.telnovan.serviceutil.sorls.dto.SorEntityDTO;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;

public class GetSorEntityOutput extends SorlsOutput<SorEntityDTO> {

    GetSorEntityOutput(StatusDTO status, SorEntityDTO result) {
        super(status, result);
    }
}
