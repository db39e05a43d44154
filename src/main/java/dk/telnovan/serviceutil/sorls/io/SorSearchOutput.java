/*
 * Output of callSearch: a list of SorEntityDTO, the same DTO type that callGetSorEntity returns
 * singly.
 */
package dk.telnovan.serviceutil.sorls.io;

import dk.telnovan.serviceutil.sorls.dto.SorEntityDTO;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;

import java.util.List;

public class SorSearchOutput extends SorlsOutput<List<SorEntityDTO>> {

    SorSearchOutput(StatusDTO status, List<SorEntityDTO> result) {
        super(status, result);
    }
}
