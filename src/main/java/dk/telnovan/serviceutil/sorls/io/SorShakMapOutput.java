/*
 * Output of callSorShakMap: one ShakSorMapDTO, where ShakSorMapOutput returns a list of them.
 */
package dk.telnovan.serviceutil.sorls.io;

import dk.telnovan.serviceutil.sorls.dto.ShakSorMapDTO;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;

public class SorShakMapOutput extends SorlsOutput<ShakSorMapDTO> {

    SorShakMapOutput(StatusDTO status, ShakSorMapDTO result) {
        super(status, result);
    }
}
