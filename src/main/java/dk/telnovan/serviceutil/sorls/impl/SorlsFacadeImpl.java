/*
 * Wraps four SORLS lookup operations (GetSorEntity, Search, ShakSorMap and SorShakMap) behind one
 * facade, and each follows the same fixed sequence. A call opens an SLA log entry, checks the
 * input with SorlsDataValidator and maps it to the web service request with the matching data
 * mapper. It then sends the request through the injected SorlsProxy with the caller's security and
 * DGWS headers, maps the response back and closes the SLA log as successful. The inherited alive
 * status is shared by all four operations: a success or a validation error sets it true, while a
 * FacadeFault or WebServiceException sets it false before the exception is rethrown.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.medcom.dgws._2006._04.dgws_1_0.Header;
import dk.telnovan.msbutil.common.SLALogFacade;
import dk.telnovan.serviceutil.ValidationException;
import dk.telnovan.serviceutil.common.FacadeFault;
import dk.telnovan.serviceutil.impl.BaseServiceImpl;
import dk.telnovan.serviceutil.sorls.SorlsFacade;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityInput;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityOutput;
import dk.telnovan.serviceutil.sorls.io.ShakSorMapInput;
import dk.telnovan.serviceutil.sorls.io.ShakSorMapOutput;
import dk.telnovan.serviceutil.sorls.io.SorSearchInput;
import dk.telnovan.serviceutil.sorls.io.SorSearchOutput;
import dk.telnovan.serviceutil.sorls.io.SorShakMapInput;
import dk.telnovan.serviceutil.sorls.io.SorShakMapOutput;
import dk.sdsd.nsp.slalog.api.SLALogConfig;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapResponse;

import jakarta.xml.ws.WebServiceException;

import org.apache.log4j.Logger;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.SecurityHeaderType;

public class SorlsFacadeImpl
        extends BaseServiceImpl
        implements SorlsFacade {

    /**
     * One static logger serves all instances; the debug line at the start of each call writes the
     * whole input through its toString.
     */
    private static Logger logger = Logger.getLogger(SorlsFacadeImpl.class);

    /**
     * All four operations send their requests through this proxy, and nothing here checks it for
     * null.
     */
    private final SorlsProxy sorlsProxy;

    /**
     * The SLA log configuration and circuit breaker threshold go straight to BaseServiceImpl. From
     * the base, this class only uses createSLALogFacade and setIsAliveStatus.
     */
    public SorlsFacadeImpl(SLALogConfig slaLogConfig, int circuitBreakerFailThreshold, SorlsProxy sorlsProxy) {
        super(slaLogConfig, circuitBreakerFailThreshold);
        this.sorlsProxy = sorlsProxy;
    }


    /**
     * Returns the mapped output or rethrows the original exception. Each path that reaches a catch
     * clause completes the SLA log once, as a failure, before rethrowing.
     */
    @Override
    public GetSorEntityOutput callGetSorEntity(GetSorEntityInput input) throws FacadeFault, ValidationException {
        logger.debug("Calling GetSorEntity on SORLS - Input:" + input);
        // One SLA log facade is obtained per call and used for both the start and the completion
        // of that call.
        SLALogFacade slaLog = this.createSLALogFacade();
        GetSorEntityOutput output;
        // The SLA log starts before validation, so invalid input is still recorded as a failed
        // call. A null input throws NullPointerException at the start call, which neither catch
        // clause handles, so the alive status stays as it was. The same holds for any runtime
        // exception other than WebServiceException thrown by a mapper or the proxy, which passes
        // out without completing the SLA log.
        try {
            //Start intern SLA log
            slaLog.startSLALog("DoGetSorEntity", input.getSlaLogInput());

            //Validate
            SorlsDataValidator.validate(input);

            // Mapping runs only after validation has passed, so the mapper sees only input that
            // SorlsDataValidator accepted.
            GetSorEntityRequest request =  GetSorEntityDataMapper.map(input);

            // Both headers come from the input and are passed to the proxy unchanged; this facade
            // neither builds nor checks them.
            SecurityHeaderType sts = input.getSecurityHeader();
            Header dgwsHeader = input.getMedcomHeader();
            GetSorEntityResponse response = this.sorlsProxy.callGetSorEntity(request, sts, dgwsHeader);

            output = GetSorEntityDataMapper.map(response);
            // The log is marked complete only after the response has been mapped, so a mapping
            // error never counts as a success.
            slaLog.completeSLALog();
            //Mark facade as alive after a successful call to SORLS.
            setIsAliveStatus(true);
        } catch (FacadeFault | WebServiceException e) {
            // A fault or transport error from the remote side marks the facade not alive. The
            // exception is logged and rethrown as is, so callers see its original type.
            setIsAliveStatus(false);
            slaLog.completeSLALogFailure(e);
            logger.error("Error calling GetSorEntity on SORLS", e);
            throw e;
        } catch (ValidationException e) {
            // A validation failure keeps the facade marked alive, because SorlsDataValidator runs
            // before any request is sent, so the failure tells nothing about SORLS itself.
            setIsAliveStatus(true);
            slaLog.completeSLALogFailure(e);
            logger.error("Error validating input on GetSorEntity.", e);
            throw e;
        }

        return output;
    }

    /**
     * Same sequence as callGetSorEntity, with SLA operation name DoSearch and SearchDataMapper in
     * both directions. The exception handling and alive-status rules are identical.
     */
    @Override
    public SorSearchOutput callSearch(SorSearchInput input) throws FacadeFault, ValidationException {
        logger.debug("Calling Search on SORLS - Input:" + input);
        SLALogFacade slaLog = this.createSLALogFacade();
        SorSearchOutput output;
        try {
            //Start intern SLA log
            slaLog.startSLALog("DoSearch", input.getSlaLogInput());

            //Validate
            SorlsDataValidator.validate(input);

            SearchRequest request =  SearchDataMapper.map(input);

            SecurityHeaderType sts = input.getSecurityHeader();
            Header dgwsHeader = input.getMedcomHeader();
            SearchResponse response = this.sorlsProxy.callSearch(request, sts, dgwsHeader);

            output = SearchDataMapper.map(response);
            slaLog.completeSLALog();
            //Mark facade as alive after a successful call to SORLS.
            setIsAliveStatus(true);
        } catch (FacadeFault | WebServiceException e) {
            setIsAliveStatus(false);
            slaLog.completeSLALogFailure(e);
            logger.error("Error calling Search on SORLS", e);
            throw e;
        } catch (ValidationException e) {
            setIsAliveStatus(true);
            slaLog.completeSLALogFailure(e);
            logger.error("Error validating input on Search.", e);
            throw e;
        }

        return output;
    }

    /**
     * Same sequence as callGetSorEntity, with SLA operation name DoShakSorMap and
     * ShakSorMapDataMapper mapping both the input and the response.
     */
    @Override
    public ShakSorMapOutput callShakSorMap(ShakSorMapInput input) throws FacadeFault, ValidationException {
        logger.debug("Calling ShakSorMap on SORLS - Input:" + input);
        SLALogFacade slaLog = this.createSLALogFacade();
        ShakSorMapOutput output;
        try {
            //Start intern SLA log
            slaLog.startSLALog("DoShakSorMap", input.getSlaLogInput());

            //Validate
            SorlsDataValidator.validate(input);

            ShakSorMapRequest request =  ShakSorMapDataMapper.map(input);

            SecurityHeaderType sts = input.getSecurityHeader();
            Header dgwsHeader = input.getMedcomHeader();
            ShakSorMapResponse response = this.sorlsProxy.callShakSorMap(request, sts, dgwsHeader);

            output = ShakSorMapDataMapper.map(response);
            slaLog.completeSLALog();
            //Mark facade as alive after a successful call to SORLS.
            setIsAliveStatus(true);
        } catch (FacadeFault | WebServiceException e) {
            setIsAliveStatus(false);
            slaLog.completeSLALogFailure(e);
            logger.error("Error calling ShakSorMap on SORLS", e);
            throw e;
        } catch (ValidationException e) {
            setIsAliveStatus(true);
            slaLog.completeSLALogFailure(e);
            logger.error("Error validating input on ShakSorMap.", e);
            throw e;
        }

        return output;
    }

    /**
     * Same sequence as callGetSorEntity, with SLA operation name DoSorShakMap and
     * SorShakMapDataMapper mapping both the input and the response.
     */
    @Override
    public SorShakMapOutput callSorShakMap(SorShakMapInput input) throws FacadeFault, ValidationException {
        logger.debug("Calling SorShakMap on SORLS - Input:" + input);
        SLALogFacade slaLog = this.createSLALogFacade();
        SorShakMapOutput output;
        try {
            //Start intern SLA log
            slaLog.startSLALog("DoSorShakMap", input.getSlaLogInput());

            //Validate
            SorlsDataValidator.validate(input);

            SorShakMapRequest request =  SorShakMapDataMapper.map(input);

            SecurityHeaderType sts = input.getSecurityHeader();
            Header dgwsHeader = input.getMedcomHeader();
            SorShakMapResponse response = this.sorlsProxy.callSorShakMap(request, sts, dgwsHeader);

            output = SorShakMapDataMapper.map(response);
            slaLog.completeSLALog();
            //Mark facade as alive after a successful call to SORLS.
            setIsAliveStatus(true);
        } catch (FacadeFault | WebServiceException e) {
            setIsAliveStatus(false);
            slaLog.completeSLALogFailure(e);
            logger.error("Error calling SorShakMap on SORLS", e);
            throw e;
        } catch (ValidationException e) {
            setIsAliveStatus(true);
            slaLog.completeSLALogFailure(e);
            logger.error("Error validating input on SorShakMap.", e);
            throw e;
        }

        return output;
    }
}
