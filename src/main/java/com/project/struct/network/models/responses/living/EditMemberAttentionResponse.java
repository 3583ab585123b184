/*
 * Holds the reply to an attention edit: the updated attention count and the attention type. Both
 * are kept as unparsed strings and are null until set.
 */
package com.project.struct.network.models.responses.living;

public class EditMemberAttentionResponse {
    String attentionCount;
    String attentionType;

    public String getAttentionCount() {
        return attentionCount;
    }

    public String getAttentionType() {
        return attentionType;
    }

    public void setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
    }

    public void setAttentionType(String attentionType) {
        this.attentionType = attentionType;
    }
}
