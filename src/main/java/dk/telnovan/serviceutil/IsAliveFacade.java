package dk.telnovan.serviceutil;

/**
 * A facade that can tell whether the service behind it answers.
 */
public interface IsAliveFacade {

    boolean isAlive();
}
