/*
 * Declares the SOR lookup calls: Shak-to-Sor and Sor-to-Shak mapping, fetching one SOR entity, and
 * search. Each method takes its typed request together with a WS-Security header and a DGWS
 * header, returns the matching typed response, and reports failures as FacadeFault.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.medcom.dgws._2006._04.dgws_1_0.Header;
import dk.telnovan.serviceutil.common.FacadeFault;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapResponse;

import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.SecurityHeaderType;

public interface SorlsProxy {

    /**
     * Maps in the Shak-to-Sor direction; callSorShakMap covers the reverse.
     */
    ShakSorMapResponse callShakSorMap(ShakSorMapRequest request, SecurityHeaderType sts, Header dgwsHeader) throws FacadeFault;
    GetSorEntityResponse callGetSorEntity(GetSorEntityRequest request, SecurityHeaderType sts, Header dgwsHeader) throws FacadeFault;
    /**
     * Uses the same two headers as the other calls, so callers build them once per request.
     */
    SearchResponse callSearch(SearchRequest request, SecurityHeaderType sts, Header dgwsHeader) throws FacadeFault;
    SorShakMapResponse callSorShakMap(SorShakMapRequest request, SecurityHeaderType sts, Header dgwsHeader) throws FacadeFault;
}
