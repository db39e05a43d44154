/*
 * Assembles a SorlsFacadeImpl from an SLA log config, a fail threshold and a proxy, and creates a
 * SorlsProxyImpl from the WSDL URL and pool size when no proxy was supplied.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.telnovan.serviceutil.sorls.SorlsFacade;
import dk.sdsd.nsp.slalog.api.SLALogConfig;

import java.net.URL;

import org.apache.commons.lang3.builder.Builder;

public class SorlsFacadeBuilder implements Builder<SorlsFacade> {

    private final SLALogConfig slaLogConfig;
    private final URL wsdlUrl;
    private final int failThreshold;
    private SorlsProxy proxy;
    private int maxProxyPoolSize = 10;

    public SorlsFacadeBuilder(SLALogConfig slaLogConfig, int failThreshold, URL wsdlUrl) {
        this.slaLogConfig = slaLogConfig;
        this.wsdlUrl = wsdlUrl;
        this.failThreshold = failThreshold;
    }

    public SorlsFacadeBuilder withProxy(SorlsProxy proxy) {
        this.proxy = proxy;
        return this;
    }

    /**
     * Only takes effect when withProxy was not given a proxy before build.
     */
    public SorlsFacadeBuilder setMaxProxyPoolSize(int size) {
        this.maxProxyPoolSize = size;
        return this;
    }

    @Override
    public SorlsFacade build() {
        // The created proxy is stored in the field, so a second build reuses it and ignores later
        // pool-size changes.
        if (proxy == null) {
            proxy = new SorlsProxyImpl(wsdlUrl, maxProxyPoolSize);
        }

        return new SorlsFacadeImpl(slaLogConfig, failThreshold, proxy);
    }
}
