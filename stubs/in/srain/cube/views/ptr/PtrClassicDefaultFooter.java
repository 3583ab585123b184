// Stand-in for the ultra-ptr load-more fork's in.srain.cube.views.ptr.PtrClassicDefaultFooter:
// the classic header's texts, worded for pulling up.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicDefaultFooter extends PtrClassicDefaultHeader {

    public PtrClassicDefaultFooter(Context context) {
        super(context);
    }

    public PtrClassicDefaultFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String pullText(PtrFrameLayout frame) {
        return frame.isPullToRefresh() ? "上拉加载" : "上拉";
    }

    @Override
    protected String releaseText() {
        return "释放加载";
    }
}
