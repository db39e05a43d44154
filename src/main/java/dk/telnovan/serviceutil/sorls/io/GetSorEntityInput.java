/*
 * Input of callGetSorEntity: a SOR identifier and a snapshot date, both boxed and nullable. The
 * SLA and header fields come from SorlsInput.
 */
package dk.telnovan.serviceutil.sorls.io;

import java.time.LocalDateTime;

public class GetSorEntityInput extends SorlsInput {
    private Long sorIdentifier;
    private LocalDateTime snapshotDate;

    public Long getSorIdentifier() {
        return sorIdentifier;
    }

    public void setSorIdentifier(Long sorIdentifier) {
        this.sorIdentifier = sorIdentifier;
    }

    public LocalDateTime getSnapshotDate() {
        return snapshotDate;
    }

    public void setSnapshotDate(LocalDateTime snapshotDate) {
        this.snapshotDate = snapshotDate;
    }
}
