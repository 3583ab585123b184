/*
 * Holds the list of SVIP purchase options; because the class is Serializable, serializing it
 * succeeds only if the stored list and every element in it are serializable too.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

public class GetSvipBuyPageResponse implements Serializable{

    private List<GetPurchaseSvipPageBuySvipModel> svipSettings;

    public List<GetPurchaseSvipPageBuySvipModel> getSvipSettings() {
        return svipSettings;
    }

    public void setSvipSettings(List<GetPurchaseSvipPageBuySvipModel> svipSettings) {
        this.svipSettings = svipSettings;
    }
}
