/*
 * Pairs a StatusDTO with a typed result and is shared by the four call outputs. Both fields are
 * final, and the package-private constructor keeps creation inside this package. toString prints
 * both parts, which the example's output relies on.
 */
package dk.telnovan.serviceutil.sorls.io;

import dk.telnovan.serviceutil.sorls.dto.StatusDTO;

/**
 * What a SORLS call gives back: its status and its result.
 */
public abstract class SorlsOutput<T> {
    private final StatusDTO status;
    private final T result;

    SorlsOutput(StatusDTO status, T result) {
        this.status = status;
        this.result = result;
    }

    public StatusDTO getStatus() {
        return status;
    }

    public T getResult() {
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[status=" + status + ", result=" + result + "]";
    }
}
