/*
 * Public way to make the four outputs from outside this package, since their constructors are
 * package-private. Each method passes the status and result straight through without checks, so a
 * null stays null. Lists are stored as passed in and are not copied.
 */
package dk.telnovan.serviceutil.sorls.io;

import dk.telnovan.serviceutil.sorls.dto.ShakSorMapDTO;
import dk.telnovan.serviceutil.sorls.dto.SorEntityDTO;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;

import java.util.List;

public class SorlsOutputBuilder {

    public static GetSorEntityOutput buildGetSorEntity(StatusDTO status, SorEntityDTO sorEntity) {
        return new GetSorEntityOutput(status, sorEntity);
    }

    public static SorSearchOutput buildSorSearch(StatusDTO status, List<SorEntityDTO> sorEntities) {
        return new SorSearchOutput(status, sorEntities);
    }

    public static ShakSorMapOutput buildShakSorMap(StatusDTO status, List<ShakSorMapDTO> shakSorMaps) {
        return new ShakSorMapOutput(status, shakSorMaps);
    }

    public static SorShakMapOutput buildSorShakMap(StatusDTO status, ShakSorMapDTO shakSorMap) {
        return new SorShakMapOutput(status, shakSorMap);
    }
}
