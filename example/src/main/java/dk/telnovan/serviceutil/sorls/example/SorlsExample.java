/*
 * Runs each of the four SORLS lookups and the liveness check once against one service, printing
 * each output through its toString. One facade is built first and shared by every call. Each input
 * gets its own SLALogInput with a distinct message id, so the SLA records of the calls can be told
 * apart. The service URL comes from the first argument, or from a localhost address when no
 * argument is given.
 */
package dk.telnovan.serviceutil.sorls.example;

import dk.sdsd.nsp.slalog.api.SLALogConfig;
import dk.telnovan.msbutil.common.SLALogInput;
import dk.telnovan.serviceutil.sorls.SorlsFacade;
import dk.telnovan.serviceutil.sorls.impl.SorlsFacadeBuilder;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityInput;
import dk.telnovan.serviceutil.sorls.io.SearchLimitInput;
import dk.telnovan.serviceutil.sorls.io.SearchParametersInput;
import dk.telnovan.serviceutil.sorls.io.SearchScopeTypeInput;
import dk.telnovan.serviceutil.sorls.io.ShakSorMapInput;
import dk.telnovan.serviceutil.sorls.io.SorSearchInput;
import dk.telnovan.serviceutil.sorls.io.SorShakMapInput;

import java.net.URL;
import java.time.LocalDateTime;

/**
 * Builds the facade over the SORLS at the given WSDL URL, runs the four lookups and prints what comes back.
 */
public class SorlsExample {

    public static void main(String[] args) throws Exception {
        // Further arguments are ignored, and a malformed URL throws here before anything is built.
        URL wsdlUrl = new URL(args.length > 0 ? args[0] : "http://localhost:8089/sorls?wsdl");
        SorlsFacade facade = new SorlsFacadeBuilder(new SLALogConfig("sla"), 3, wsdlUrl).build();

        GetSorEntityInput getSorEntity = new GetSorEntityInput();
        getSorEntity.setSlaLogInput(new SLALogInput("example-1"));
        getSorEntity.setSorIdentifier(100003L);
        // main declares throws Exception, so a FacadeFault or ValidationException from any call
        // ends the run and skips the later calls. No snapshot date is set here, so it stays null.
        System.out.println("GetSorEntity 100003: " + facade.callGetSorEntity(getSorEntity));

        SearchLimitInput searchLimit = new SearchLimitInput();
        searchLimit.setSearchScopeSorId(100001L);
        // The search limit pairs a scope entity id with a scope type, here SUBTREE with 100001.
        searchLimit.setSearchScopeInput(SearchScopeTypeInput.SUBTREE);
        SearchParametersInput searchParameters = new SearchParametersInput();
        // Only the pharmacy identifier is set, so every other search parameter stays null.
        searchParameters.setPharmacyIdentifier("A123");
        SorSearchInput search = new SorSearchInput();
        search.setSlaLogInput(new SLALogInput("example-2"));
        search.setSearchLimit(searchLimit);
        search.setSearchParameters(searchParameters);
        System.out.println("Search pharmacy A123 below 100001: " + facade.callSearch(search));

        ShakSorMapInput shakSorMap = new ShakSorMapInput();
        shakSorMap.setSlaLogInput(new SLALogInput("example-3"));
        shakSorMap.setShakIdentifier("130111M");
        // Both map lookups pass the current time as their date, so their output can differ between
        // runs.
        shakSorMap.setDate(LocalDateTime.now());
        System.out.println("ShakSorMap 130111M: " + facade.callShakSorMap(shakSorMap));

        SorShakMapInput sorShakMap = new SorShakMapInput();
        sorShakMap.setSlaLogInput(new SLALogInput("example-4"));
        sorShakMap.setSorIdentifier(100002L);
        sorShakMap.setDate(LocalDateTime.now());
        System.out.println("SorShakMap 100002: " + facade.callSorShakMap(sorShakMap));

        // isAlive comes from IsAliveFacade, which SorlsFacade extends.
        System.out.println("isAlive: " + facade.isAlive());
    }
}
