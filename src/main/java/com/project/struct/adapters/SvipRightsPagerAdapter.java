/*
 * Pages through membership rights items, each showing a title and the item's HTML content in a
 * Tencent X5 WebView. instantiateItem inflates a page, stores its position in the view tag and
 * calls loadRichContent, which reads the position back from that tag. loadedFlags records which
 * positions have loaded, and destroyItem clears the flag. A page that is destroyed and then
 * instantiated again therefore loads into its new WebView.
 */
package com.project.struct.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.project.struct.network.models.responses.SvipRightsInfomationItemResponse;
import com.tencent.smtt.sdk.WebView;
import com.wangyi.jufeng.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SvipRightsPagerAdapter extends PagerAdapter {

    ArrayList<SvipRightsInfomationItemResponse> items = new ArrayList<>();
    Context context;
    Handler handler;
    /**
     * Maps a position to its loaded flag. An absent entry means the position has not loaded.
     */
    HashMap<Integer, Boolean> loadedFlags = new HashMap<>();

    public SvipRightsPagerAdapter(Context context, ArrayList<SvipRightsInfomationItemResponse> model, Handler handler, int pageIndex) {
        this.context = context;
        items.clear();
        items.addAll(model);
        this.handler = handler;
        this.pageIndex = pageIndex;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View contentView = View.inflate(context, R.layout.item_svip_right_content, null);
        // loadRichContent reads the position back from this tag.
        contentView.setTag(position);
        ImageView itemImageView = (ImageView) contentView.findViewById(R.id.item_image);
        TextView titleTextView = (TextView) contentView.findViewById(R.id.tv_title);
        // Positions past the end of items get a page with no title and no content.
        if (items.size() > position) {
            items.get(position).isSelect();
            if (!TextUtils.isEmpty(items.get(position).getTitle())) {
                titleTextView.setText(items.get(position).getTitle());
            } else {
                titleTextView.setText("");
            }
            loadRichContent(contentView);
        }
        container.addView(contentView);
        return contentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing the flag lets a page that comes back load its content into the freshly inflated
        // WebView.
        container.removeView((View) object);
        loadedFlags.remove(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is its view, so an identity comparison is enough.
        return view == o;
    }

    int pageIndex;

    public synchronized void loadRichContent(View contentView) {
        final int position = (int) contentView.getTag();
        // A missing flag means not yet loaded. The flag is set even for empty content, so each
        // instantiated page is attempted only once.
        if (loadedFlags.get(position) != null && loadedFlags.get(position)) {
            return;
        }
        WebView wv = (WebView) contentView.findViewById(R.id.wb_detail);
        // Turns zoom on and hides the scrollbars, both on the view and on the X5 extension when it
        // is present.
        wv.getSettings().setSupportZoom(true);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        if (wv.getX5WebViewExtension() != null) {
            wv.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            wv.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }
        if (!TextUtils.isEmpty(items.get(position).getContent())) {
            wv.setBackgroundColor(Color.TRANSPARENT);
            String wrappedStr = wrapHtml(items.get(position).getContent());
            loadedFlags.put(position, true);
            // Loads the content as UTF-8 HTML with about:blank as the base URL.
            wv.loadDataWithBaseURL("about:blank", wrappedStr + "", "text/html", "utf-8", null);
        } else {
            loadedFlags.put(position, true);
        }

    }

    /**
     * Adds a device-width viewport with user scaling off and caps images at 100% width, so wide
     * images shrink to fit the page.
     */
    private String wrapHtml(String content) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + " <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + content + "</body></html>";
    }
}
