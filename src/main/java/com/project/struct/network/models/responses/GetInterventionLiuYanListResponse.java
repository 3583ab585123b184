/*
 * Holds one intervention record as plain fields with paired accessors: contact, phone, status and
 * reason text, a picture list, and msgMapList, a list of GetInterventionLiuYanListResponseMSG
 * entries that each carry their own text, date and pictures. No method computes or checks
 * anything. Each getter returns exactly what its setter last stored, and unset fields read as
 * null, or false for messageButton.
 */
package com.project.struct.network.models.responses;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding, removing
 * or retyping a field makes earlier serialized copies fail with InvalidClassException.
 */
public class GetInterventionLiuYanListResponse implements Serializable {
        private String contacts;
        private String interventionOrderId;
        private String message;
        private List<GetInterventionLiuYanListResponseMSG> msgMapList;
        private List<String> picList;
        private String processStatus;
        private String reason;
        private String reasonStr;
        private String tel;

        /**
         * Primitive, so a value that is never set stays false rather than null, and callers cannot
         * tell an absent flag from a false one.
         */
        private boolean messageButton;

        public boolean isMessageButton() {
                return messageButton;
        }

        public void setMessageButton(boolean messageButton) {
                this.messageButton = messageButton;
        }

        public List<GetInterventionLiuYanListResponseMSG> getMsgMapList() {
                return msgMapList;
        }

        /**
         * Stores the caller's list reference itself, so later edits to that list show through
         * getMsgMapList. A null argument makes the getter return null, so callers must check
         * before iterating.
         */
        public void setMsgMapList(List<GetInterventionLiuYanListResponseMSG> msgMapList) {
                this.msgMapList = msgMapList;
        }

        public String getContacts() {
                return contacts;
        }

        public void setContacts(String contacts) {
                this.contacts = contacts;
        }

        public String getInterventionOrderId() {
                return interventionOrderId;
        }

        public void setInterventionOrderId(String interventionOrderId) {
                this.interventionOrderId = interventionOrderId;
        }

        public String getMessage() {
                return message;
        }

        public void setMessage(String message) {
                this.message = message;
        }

        public List<String> getPicList() {
                return picList;
        }

        public void setPicList(List<String> picList) {
                this.picList = picList;
        }

        public String getProcessStatus() {
                return processStatus;
        }

        public void setProcessStatus(String processStatus) {
                this.processStatus = processStatus;
        }

        public String getReason() {
                return reason;
        }

        public void setReason(String reason) {
                this.reason = reason;
        }

        public String getReasonStr() {
                return reasonStr;
        }

        public void setReasonStr(String reasonStr) {
                this.reasonStr = reasonStr;
        }

        public String getTel() {
                return tel;
        }

        public void setTel(String tel) {
                this.tel = tel;
        }
}
