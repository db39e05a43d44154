/*
 * Supplies a commons-pool object pool with SOR lookup service ports: whenever the pool asks for a
 * new object, a fresh service client is built against the stored endpoint.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SORLookupServicePortType;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SORLookupServiceService;

import java.net.URL;

import javax.xml.namespace.QName;

import org.apache.commons.pool.BasePoolableObjectFactory;

public class SorlsFacadeObjectFactory extends BasePoolableObjectFactory<SORLookupServicePortType> {

    /**
     * Namespace and local name passed together with the endpoint each time makeObject builds a
     * service.
     */
    public static final QName SERVICE_NAME = new QName("http://sundhedsdatastyrelsen.dk/SORLookupService/2018/09/06/", "SORLookupServiceService");

    protected URL endpoint;

    public SorlsFacadeObjectFactory(URL endpoint) {
        this.endpoint = endpoint;
    }



    @Override
    public SORLookupServicePortType makeObject() throws Exception {
        // A new service is created on every call, so each pooled port comes from its own service
        // instance.
        SORLookupServiceService service = new SORLookupServiceService(endpoint, SERVICE_NAME);
        return service.getSORLookupServicePort();
    }
}
