/*
 * Keeps a transaction's date text and content text, set by the constructor, plus a numeric time
 * that only a setter fills in. The date is stored as given, and nothing here parses it or links it
 * to the numeric time.
 */
package com.project.struct.models;

public class TransactionModel {

    private String transactionDate;
    private String transactionContent;
    /**
     * The constructor never sets this, so it reads 0 until setTranTime is called.
     */
    private long tranTime;

    public TransactionModel(String transactionDate, String transactionContent){
        this.transactionDate = transactionDate;
        this.transactionContent = transactionContent;
    }

    public long getTranTime() {
        return tranTime;
    }

    public String getTransactionContent() {
        return transactionContent;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTranTime(long tranTime) {
        this.tranTime = tranTime;
    }

    public void setTransactionContent(String transactionContent) {
        this.transactionContent = transactionContent;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
