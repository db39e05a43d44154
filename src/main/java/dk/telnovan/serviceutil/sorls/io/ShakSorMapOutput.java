/*
 * Output of callShakSorMap, carrying a list of ShakSorMapDTO. Outside this package it is made only
 * through SorlsOutputBuilder.
 */
package dk.telnovan.serviceutil.sorls.io;

import dk.telnovan.serviceutil.sorls.dto.ShakSorMapDTO;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;

import java.util.List;

public class ShakSorMapOutput extends SorlsOutput<List<ShakSorMapDTO>> {

    ShakSorMapOutput(StatusDTO status, List<ShakSorMapDTO> result) {
        super(status, result);
    }
}
