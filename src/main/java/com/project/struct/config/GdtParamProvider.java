/*
 * Supplies a list of GdtParaModel; each call returns a new, empty, mutable ArrayList.
 */
package com.project.struct.config;

import com.project.struct.models.GdtParaModel;

import java.util.ArrayList;
import java.util.List;

public class GdtParamProvider {

    public List<GdtParaModel> getGdtParams() {
        List<GdtParaModel> gdtParams = new ArrayList<>();

        return gdtParams;
    }

}
