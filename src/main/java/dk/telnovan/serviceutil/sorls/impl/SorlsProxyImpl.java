/*
 * Sends SORLS web service requests through a pool of generated port-type stubs. The constructor
 * builds the pool once from the endpoint URL and a size, and SorlsFacadeObjectFactory creates the
 * stubs. Each of the four call methods borrows a stub through FacadeUtil under the name SORLS and
 * invokes the matching service operation. It passes the request and both headers on untouched and
 * returns the raw response.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.medcom.dgws._2006._04.dgws_1_0.Header;
import dk.telnovan.serviceutil.common.FacadeFault;
import dk.telnovan.serviceutil.common.FacadeUtil;
import dk.sosi.seal.SOSIFactory;
import dk.sosi.seal.model.AuthenticationLevel;
import dk.sosi.seal.model.CareProvider;
import dk.sosi.seal.model.IDCard;
import dk.sosi.seal.vault.CredentialVault;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SORLookupServicePortType;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapResponse;

import java.net.URL;

import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPoolFactory;
import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.SecurityHeaderType;

public class SorlsProxyImpl implements SorlsProxy {

    /**
     * Callers share stubs only through this pool, and each call holds one stub for the length of
     * one remote request.
     */
    private ObjectPool<SORLookupServicePortType> facadePool;

    public SorlsProxyImpl(URL endpoint, int objectPoolSize){
        this.facadePool = createPool(endpoint, objectPoolSize);
    }

    private ObjectPool<SORLookupServicePortType> createPool(URL endpoint, int objectPoolSize) {
        // In this commons-pool API the int argument is the maximum number of active objects, so at
        // most objectPoolSize calls can hold a stub at once. All other pool settings keep the
        // library defaults.
        return new GenericObjectPoolFactory<SORLookupServicePortType>(
                new SorlsFacadeObjectFactory(endpoint), objectPoolSize).createPool();
    }

    @Override
    public ShakSorMapResponse callShakSorMap(ShakSorMapRequest request, SecurityHeaderType sts, Header dgwsHeader) throws FacadeFault {
        // Try-with-resources closes the holder whether the remote call returns or throws, so its
        // close logic runs on both paths. Any exception from the call itself propagates to the
        // facade unchanged.
        try (FacadeUtil.FacadeHolder<SORLookupServicePortType> facadeHolder = FacadeUtil.borrow(this.facadePool, "SORLS")) {
            SORLookupServicePortType facade = facadeHolder.getFacade();
            return facade.shakSorMap20180906(request, sts, dgwsHeader);
        }
    }

    @Override
    public SorShakMapResponse callSorShakMap(SorShakMapRequest request, SecurityHeaderType sts, Header dgwsHeader) throws FacadeFault {
        // Same borrow-and-call pattern as callShakSorMap, invoking the SorShakMap operation.
        try (FacadeUtil.FacadeHolder<SORLookupServicePortType> facadeHolder = FacadeUtil.borrow(this.facadePool, "SORLS")) {
            SORLookupServicePortType facade = facadeHolder.getFacade();
            return facade.sorShakMap20180906(request, sts, dgwsHeader);
        }
    }



    @Override
    public SearchResponse callSearch(SearchRequest request, SecurityHeaderType sts, Header dgwsHeader) throws FacadeFault {
        // Same borrow-and-call pattern, invoking the Search operation.
        try (FacadeUtil.FacadeHolder<SORLookupServicePortType> facadeHolder = FacadeUtil.borrow(this.facadePool, "SORLS")) {
            SORLookupServicePortType facade = facadeHolder.getFacade();
            return facade.search20180906(request, sts, dgwsHeader);
        }
    }

    @Override
    public GetSorEntityResponse callGetSorEntity(GetSorEntityRequest request, SecurityHeaderType sts, Header dgwsHeader) throws FacadeFault {
        // Same borrow-and-call pattern, invoking the GetSorEntity operation.
        try (FacadeUtil.FacadeHolder<SORLookupServicePortType> facadeHolder = FacadeUtil.borrow(this.facadePool, "SORLS")) {
            SORLookupServicePortType facade = facadeHolder.getFacade();
            return facade.getSorEntity20180906(request, sts, dgwsHeader);
        }
    }



    /**
     * Builds a system ID card at VOCES_TRUSTED_SYSTEM level for a fixed care provider. The card
     * carries the certificate from the vault's system credential pair, and null is passed for the
     * remaining arguments.
     */
    private static IDCard getDefaultIDCard(SOSIFactory sosiFactory, CredentialVault vault) {

        CareProvider provider = new CareProvider("medcom:cvrnumber", "12345678", "EXAMPLE SYSTEMS A/S");

        return sosiFactory.createNewSystemIDCard("TE-STS",
                provider,
                AuthenticationLevel.VOCES_TRUSTED_SYSTEM, null, null,
                vault.getSystemCredentialPair().getCertificate(),
                null);
    }
}
