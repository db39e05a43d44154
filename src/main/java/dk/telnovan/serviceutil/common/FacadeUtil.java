/*
 * Lends pooled facades for use in try-with-resources: borrow takes one object from a commons-pool
 * ObjectPool and wraps it in a holder whose close gives it back.
 */
package dk.telnovan.serviceutil.common;

import org.apache.commons.pool.ObjectPool;
import org.apache.log4j.Logger;

public class FacadeUtil {
    private static Logger logger = Logger.getLogger(FacadeUtil.class);

    /**
     * Borrows a facade from the pool. Close the holder to return it.
     * @param serviceName the service the facade calls, named in the fault
     */
    public static <T> FacadeHolder<T> borrow(ObjectPool<T> pool, String serviceName) throws FacadeFault {
        try {
            return new FacadeHolder<T>(pool, pool.borrowObject());
        } catch (Exception e) {
            // Any exception from borrowObject becomes a FacadeFault that names the service and
            // keeps the original exception as its cause.
            throw new FacadeFault("Could not get a facade for " + serviceName + ": " + e.getMessage(), e);
        }
    }

    public static class FacadeHolder<T> implements AutoCloseable {
        private final ObjectPool<T> pool;
        private final T facade;

        /**
         * The constructor is private, so holders come only from borrow.
         */
        private FacadeHolder(ObjectPool<T> pool, T facade) {
            this.pool = pool;
            this.facade = facade;
        }

        public T getFacade() {
            return facade;
        }

        @Override
        public void close() {
            try {
                // A failed return is only logged, so close never throws and never hides an
                // exception from the try block.
                pool.returnObject(facade);
            } catch (Exception e) {
                logger.warn("Could not return a facade to its pool.", e);
            }
        }
    }
}
