/*
 * Carries no fields, so an instance can only be told apart by its type.
 */
package com.project.struct.models;

public class NomoreData {
    public NomoreData() {
    }
}
