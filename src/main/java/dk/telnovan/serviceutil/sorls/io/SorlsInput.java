/*
 * Base of the four SORLS call inputs, holding the fields that every call shares. These are an
 * SLALogInput for the call's SLA record, a WS-Security header and a DGWS header for the request.
 * Each field is nullable and is set independently of the others.
 */
package dk.telnovan.serviceutil.sorls.io;

import dk.medcom.dgws._2006._04.dgws_1_0.Header;
import dk.telnovan.msbutil.common.SLALogInput;

import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.SecurityHeaderType;

/**
 * What every SORLS call takes beside its own values: the SLA log input and the headers sent to SORLS.
 */
public abstract class SorlsInput {
    /**
     * May be null, in which case SLALogFacadeImpl.startSLALog logs with a null message id.
     */
    private SLALogInput slaLogInput;
    private SecurityHeaderType securityHeader;
    private Header medcomHeader;

    public SLALogInput getSlaLogInput() {
        return slaLogInput;
    }

    public void setSlaLogInput(SLALogInput slaLogInput) {
        this.slaLogInput = slaLogInput;
    }

    public SecurityHeaderType getSecurityHeader() {
        return securityHeader;
    }

    public void setSecurityHeader(SecurityHeaderType securityHeader) {
        this.securityHeader = securityHeader;
    }

    public Header getMedcomHeader() {
        return medcomHeader;
    }

    public void setMedcomHeader(Header medcomHeader) {
        this.medcomHeader = medcomHeader;
    }
}
