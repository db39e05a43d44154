/*
 * Declares the four SORLS calls and, through IsAliveFacade, a liveness check. Each call takes an
 * input that carries its own values plus the SLA and header fields shared through SorlsInput. Each
 * call returns an output made of a status and a typed result, and declares FacadeFault and
 * ValidationException as its failures.
 */
package dk.telnovan.serviceutil.sorls;

import dk.telnovan.serviceutil.IsAliveFacade;
import dk.telnovan.serviceutil.ValidationException;
import dk.telnovan.serviceutil.common.FacadeFault;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityInput;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityOutput;
import dk.telnovan.serviceutil.sorls.io.ShakSorMapInput;
import dk.telnovan.serviceutil.sorls.io.ShakSorMapOutput;
import dk.telnovan.serviceutil.sorls.io.SorSearchInput;
import dk.telnovan.serviceutil.sorls.io.SorSearchOutput;
import dk.telnovan.serviceutil.sorls.io.SorShakMapInput;
import dk.telnovan.serviceutil.sorls.io.SorShakMapOutput;

/**
 * Facade for the SOR Lookup Service (SORLS).
 */
public interface SorlsFacade extends IsAliveFacade {

    GetSorEntityOutput callGetSorEntity(GetSorEntityInput input) throws FacadeFault, ValidationException;

    /**
     * Returns a list of the same SorEntityDTO type that callGetSorEntity returns singly.
     */
    SorSearchOutput callSearch(SorSearchInput input) throws FacadeFault, ValidationException;

    ShakSorMapOutput callShakSorMap(ShakSorMapInput input) throws FacadeFault, ValidationException;

    SorShakMapOutput callSorShakMap(SorShakMapInput input) throws FacadeFault, ValidationException;
}
