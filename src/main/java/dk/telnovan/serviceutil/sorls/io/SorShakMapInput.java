/*
 * Input of callSorShakMap: a numeric SOR identifier and a date. It is the counterpart of
 * ShakSorMapInput, which takes a String SHAK identifier.
 */
package dk.telnovan.serviceutil.sorls.io;

import java.time.LocalDateTime;

public class SorShakMapInput extends SorlsInput {
    private Long sorIdentifier;
    private LocalDateTime date;

    public Long getSorIdentifier() {
        return sorIdentifier;
    }

    public void setSorIdentifier(Long sorIdentifier) {
        this.sorIdentifier = sorIdentifier;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }
}
