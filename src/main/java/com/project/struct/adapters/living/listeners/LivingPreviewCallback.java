/*
 * Events raised by LivingPreviewAdapter: row, pin-to-top, remind, live and member clicks, each
 * carrying ids as strings.
 */
package com.project.struct.adapters.living.listeners;

public interface LivingPreviewCallback {

    void onItemClick(int position, String id, String memberId, String tagType);

    void onToTopClick();

    void onRemindClick(String id);

    void onLiveClick(String id);

    void onMemberClick(String memberId);

}
