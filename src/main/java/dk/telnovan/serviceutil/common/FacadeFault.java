package dk.telnovan.serviceutil.common;

/**
 * Thrown when the service behind a facade can't be called.
 */
public class FacadeFault extends Exception {

    public FacadeFault(String message, Throwable cause) {
        super(message, cause);
    }
}
