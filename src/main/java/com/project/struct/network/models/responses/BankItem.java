/*
 * Read-only id and name for one bank, with no setters and null defaults.
 */
package com.project.struct.network.models.responses;

/**
 * 银行
 */
public class BankItem {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
