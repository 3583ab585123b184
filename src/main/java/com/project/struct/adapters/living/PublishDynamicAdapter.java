/*
 * Holds the media grid for publishing a dynamic: chosen pictures, at most one add-more slot (a
 * Picture marked by its status) and a trailing entry that the video methods treat as the Video.
 * addPictures rebuilds the list from a picker result, removeItem drops one entry and then creates
 * or resets the slot with the count of ready pictures, and resetVideo, replaceLastVideo and
 * updateVideoCover change the trailing entry in place. Every list change here assumes the last
 * item is the one to keep at the end and that at most five pictures are allowed. The methods that
 * change the list lock on the adapter.
 */
package com.project.struct.adapters.living;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.project.struct.adapters.base.ClickableListAdapter;
import com.project.struct.adapters.living.viewhold.PublishDynamicPictureUploadViewHold;
import com.project.struct.adapters.living.viewhold.PublishDynamicVideoUploadViewHold;
import com.project.struct.callbacks.PublishMediaListener;
import com.project.struct.models.PublishDynamicPictureModel;

import java.util.ArrayList;
import java.util.List;

public class PublishDynamicAdapter extends ClickableListAdapter<Object, View> {

    private PublishMediaListener listener;
    public int mode = 0;
    public int pendingCount = 0;

    public PublishDynamicAdapter(PublishMediaListener listener) {
        this.listener = listener;
    }


    /**
     * Codes 1 and 2 must match createItemView; the add-more slot is a Picture too, so it uses the
     * picture view.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = get(position);
        if (item instanceof PublishDynamicPictureModel.Picture) {
            return 1;
        } else if (item instanceof PublishDynamicPictureModel.Video) {
            return 2;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected void bindItem(View itemView, Object item, final int position) {
        if (item instanceof PublishDynamicPictureModel.Picture) {
            ((PublishDynamicPictureUploadViewHold) itemView).bindData(listener, (PublishDynamicPictureModel.Picture) item, position);
        } else if (item instanceof PublishDynamicPictureModel.Video) {
            ((PublishDynamicVideoUploadViewHold) itemView).bindItem(listener, (PublishDynamicPictureModel.Video) item, position);
        }
    }

    /**
     * A type code other than 1 or 2 returns a null view.
     */
    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 1:
                view = new PublishDynamicPictureUploadViewHold(parent.getContext());
                break;
            case 2:
                view = new PublishDynamicVideoUploadViewHold(parent.getContext());
                break;
        }
        return view;
    }

    /**
     * After the removal, at least one item (the trailing one) must remain, because a new slot is
     * inserted before the last index.
     */
    public synchronized void removeItem(int position) {
        items.remove(position);
        this.notifyItemRemoved(position);
        // The "1" payload marks every row from the removed index onward as changed, so their bound
        // positions are refreshed.
        this.notifyItemRangeChanged(position, items.size(), "1");

        int uploadingIndex = -1;
        int readyCount = 0;

        // The scan keeps the last picture marked as the add-more slot and counts pictures that are
        // uploaded or still loading; slots in TYPE_FIRST are neither found nor counted.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PublishDynamicPictureModel.Picture) {
                PublishDynamicPictureModel.Picture picture = (PublishDynamicPictureModel.Picture) items.get(i);
                if (picture.getStatus() == PublishDynamicPictureModel.Picture.TYPE_MORE_ONE_PICTURE) {
                    uploadingIndex = i;
                } else if (picture.getStatus() == PublishDynamicPictureModel.Picture.TYPE_UPLOAD_SUCCESS || picture.getStatus() == PublishDynamicPictureModel.Picture.TYPE_IS_UPLOADE_LOADING) {
                    readyCount++;
                }
            }
        }


        // With no slot, a new one goes just before the trailing item. For example, removing the
        // first of five pictures leaves [p2..p5, video]; a slot with has 4 is inserted at index 4,
        // and after insertion the size is 6, so 6 - 2 = 4 is the index notified.
        if (uploadingIndex == -1) {
            PublishDynamicPictureModel.Picture picture = new PublishDynamicPictureModel.Picture();
            picture.setGotoDownLoad(false);
            picture.setUrl("");
            picture.setPath("");
            // A single remaining item means no pictures are left, so the slot starts in TYPE_FIRST
            // instead of showing a count.
            if (items.size() == 1) {
                picture.setStatus(PublishDynamicPictureModel.Picture.TYPE_FIRST);
            } else {
                picture.setMax(5);
                picture.setHas(readyCount);
                picture.setStatus(PublishDynamicPictureModel.Picture.TYPE_MORE_ONE_PICTURE);
            }
            items.add(items.size() - 1, picture);
            this.notifyItemInserted(items.size() - 2);

        } else {
            // The existing slot is cleared and updated in place. For example, removing p1 from
            // [p1, slot, video] leaves [slot, video]; with size 2 the slot goes back to
            // TYPE_FIRST.
            if (uploadingIndex != -1) {
                PublishDynamicPictureModel.Picture picture = (PublishDynamicPictureModel.Picture) items.get(uploadingIndex);
                picture.setGotoDownLoad(false);
                picture.setUrl("");
                picture.setPath("");
                if (items.size() == 2) {
                    picture.setStatus(PublishDynamicPictureModel.Picture.TYPE_FIRST);
                } else {
                    picture.setMax(5);
                    picture.setHas(readyCount);
                    picture.setStatus(PublishDynamicPictureModel.Picture.TYPE_MORE_ONE_PICTURE);
                }
                items.set(uploadingIndex, picture);
                this.notifyItemChanged(uploadingIndex, "1");
            }
        }
    }

    /**
     * Puts a fresh, empty Video in TYPE_FIRST at the given index; the index must already exist.
     */
    public synchronized void resetVideo(int position) {
        PublishDynamicPictureModel.Video video = new PublishDynamicPictureModel.Video();
        video.setStatus(PublishDynamicPictureModel.Video.TYPE_FIRST);
        video.setGotoDownLoad(false);
        video.setUrl("");
        video.setPath("");
        this.items.set(position, video);
        notifyItemChanged(position, "1");
    }


    public int getMode() {
        return mode;
    }

    /**
     * Replaces the whole list with the new pictures followed by the current last item. Five
     * pictures leave no slot; one to four pictures add a slot whose has value equals the count,
     * for example three pictures give [p, p, p, slot(has 3), last]. An empty list, an empty pick
     * or more than five pictures leave the adapter unchanged.
     */
    public synchronized void addPictures(List<PublishDynamicPictureModel.Picture> pictures) {

        List<Object> tmp = new ArrayList<>();

        if (pictures.size() == 5 && this.items.size() > 0) {
            tmp.addAll(pictures);
            tmp.add(items.get(items.size() - 1));
            clear();
            addAll(tmp);
        } else {
            if (pictures.size() > 0 && pictures.size() + 1 <= 5 && this.items.size() > 0) {
                PublishDynamicPictureModel.Picture uploading = new PublishDynamicPictureModel.Picture();
                uploading.setStatus(PublishDynamicPictureModel.Picture.TYPE_MORE_ONE_PICTURE);
                uploading.setMax(5);
                uploading.setHas(pictures.size());
                tmp.addAll(pictures);
                tmp.add(uploading);
                tmp.add(items.get(items.size() - 1));
                clear();
                addAll(tmp);
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Does nothing if the given list is empty or the last item is not a Video; otherwise only the
     * first video of the list replaces it.
     */
    public synchronized void replaceLastVideo(List<PublishDynamicPictureModel.Video> object) {
        if (object.size() <= 0) return;
        if (items.size() > 0 && items.get(items.size() - 1) instanceof PublishDynamicPictureModel.Video) {
            PublishDynamicPictureModel.Video video = (PublishDynamicPictureModel.Video) items.get(items.size() - 1);
            items.set(items.size() - 1, object.get(0));
            this.notifyItemChanged(items.size() - 1, "1");
        }
    }

    /**
     * Null or empty covers are ignored; otherwise the last Video object gets the new cover and its
     * row is notified with the "1" payload.
     */
    public synchronized void updateVideoCover(String videoCover) {
        if (TextUtils.isEmpty(videoCover)) return;
        if (items.size() > 0 && items.get(items.size() - 1) instanceof PublishDynamicPictureModel.Video) {
            PublishDynamicPictureModel.Video video = (PublishDynamicPictureModel.Video) items.get(items.size() - 1);
            video.setVideoCover(videoCover);
            items.set(items.size() - 1, video);
            this.notifyItemChanged(items.size() - 1, "1");
        }
    }
}
