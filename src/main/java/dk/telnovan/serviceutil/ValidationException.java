package dk.telnovan.serviceutil;

/**
 * Thrown when the input to a facade call is not valid.
 */
public class ValidationException extends Exception {

    /**
     * Checked, so every facade call that can throw it must declare it.
     */
    public ValidationException(String message) {
        super(message);
    }
}
