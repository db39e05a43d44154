/*
 * Input of callShakSorMap: a SHAK identifier as a String, so a value such as 130111M fits as is,
 * and a date. The shared fields come from SorlsInput.
 */
package dk.telnovan.serviceutil.sorls.io;

import java.time.LocalDateTime;

public class ShakSorMapInput extends SorlsInput {
    private String shakIdentifier;
    private LocalDateTime date;

    public String getShakIdentifier() {
        return shakIdentifier;
    }

    public void setShakIdentifier(String shakIdentifier) {
        this.shakIdentifier = shakIdentifier;
    }

    public LocalDateTime getDate() {
        return date;
    }

    public void setDate(LocalDateTime date) {
        this.date = date;
    }
}
