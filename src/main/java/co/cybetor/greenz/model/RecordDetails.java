/*
 * Top-level list of Record categories plus an int status, with keys defaulting to the field names
 * record and status.
 */
package co.cybetor.greenz.model;

import java.util.List;

public class RecordDetails {


    private List<Record> record;
    private int status;

    public RecordDetails(List<Record> record, int status) {
        this.record = record;
        this.status = status;
    }

    public List<Record> getRecord() {
        return record;
    }

    public int getStatus() {
        return status;
    }
}
