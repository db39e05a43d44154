package dk.telnovan.msbutil.common;

/**
 * Circuit breaker: not alive once failThreshold statuses in a row were false.
 */
public class IsAlive {
    private final int failThreshold;
    private int failuresInRow;

    public IsAlive(int failThreshold) {
        this.failThreshold = failThreshold;
    }

    public synchronized void addStatus(boolean status) {
        failuresInRow = status ? 0 : failuresInRow + 1;
    }

    public synchronized boolean isAlive() {
        return failuresInRow < failThreshold;
    }
}
