/*
 * Extends the Material TabLayout with a self-drawn indicator under the selected tab: either a line
 * half as long as the selected text or a bitmap. adjustTabMode runs after construction via post,
 * and again when width or indicator height changes. It reaches the tab strip by reflection,
 * measures tab texts, picks fixed mode with equal widths or scrollable mode with text-sized
 * widths, then places the indicator for the first tab. updateIndicator takes a position and scroll
 * offset, recomputes indicatorX and bitmapX for the current mode and invalidates. dispatchDraw
 * paints the indicator before the tabs. tabWidth of 0 marks scrollable mode.
 */
package com.project.struct.views.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.project.struct.utils.CommonUtils2;
import com.wangyi.jufeng.R;

import java.lang.reflect.Field;

/**
 * 继承通用的TabLayout 增加以下功能：
 * 扩展指示器，可设置宽度，高度，颜色位置(需要时可以通过修改updateIndicatorPosition实现，
 * 也可以通过重写dispatchDraw来自定义指示器绘制)
 */
public class SlidingTabLayout extends TabLayout {
    /*
     * 当前选中的页码
     * */
    private int currentPosition = 0;
    /**
     * Half the measured text width of the tab last measured; it sets the drawn line length and
     * centres the line, and is overwritten by setSlideWidth and getTabContentWidth.
     */
    private int textHalfWidth = 0;//用来计算指示器的位置
    private int indicatorHeight = 0;//指示器的高度
    private Paint indicatorPaint;//定义画笔
    private Bitmap indicatorBitmap = null;//指示器图片
    private Bitmap slideBitmap;//滑动icon
    /**
     * Canvas offset where the line indicator starts; indicatorY counts from the top of this view
     * and is set only in updateIndicatorPosition.
     */
    private int indicatorX;
    private int indicatorY;
    private int realTabLayoutWidth;//TabLayout实际宽度
    private boolean useBitmapIndicator = false; //指示器是否使用图片
    /**
     * Width of every tab in fixed mode; 0 means scrollable mode and selects the other formulas in
     * updateIndicator and updateIndicatorPosition.
     */
    private int tabWidth;
    private int bitmapX = 0;//指示器图标x位置
    private int itemPadding;//每个Tab项间的间隔,参考px
    public SlidingTabLayout(Context context) {
        super(context);
        initView();
    }
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Hides the stock indicator so only the one drawn in dispatchDraw shows.
        setSelectedTabIndicatorHeight(0);
        // slideBitmap itself is never drawn; when it is null, updateIndicatorPosition and the
        // indicator part of dispatchDraw are skipped.
        slideBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_arrow_down);
        realTabLayoutWidth = getResources().getDisplayMetrics().widthPixels;
        itemPadding = CommonUtils2.dpToPx(this.getContext(),25);

        indicatorPaint = new Paint();
        indicatorPaint.setStrokeWidth(4);
        indicatorPaint.setColor(getResources().getColor(R.color.colorPrimary));
        // Deferred to the message queue so tabs added after construction are counted when the mode
        // is chosen.
        post(this::adjustTabMode);
    }

    /**
     * 获取tab左侧距离
     * @param index
     * @return
     */
    private int getTabLeft(int index){
        LinearLayout tabStrip = getTabStrip();
        if(tabStrip == null){
            return 0;
        }
        if(index >= tabStrip.getChildCount()){
            return 0;
        }
        View tab = tabStrip.getChildAt(index);
        return  tab!=null?tab.getLeft():0 ;
    }

    /**
     * 根据TextView内容获取当前Tab长度
     * @param index
     * @return
     */
    private float getTabContentWidth(int index) {
        LinearLayout tabStrip = getTabStrip();
        if (tabStrip == null) {
            return 0;
        }
        if (index >= tabStrip.getChildCount()) {
            return 0;
        }
        LinearLayout tab = (LinearLayout) tabStrip.getChildAt(index);
        if (tab != null) {
            for (int i = 0; i < tab.getChildCount(); i++) {
                if (tab.getChildAt(i) instanceof TextView) {
                    // 获取文字的实际宽度
                    TextView txt = (TextView) tab.getChildAt(i);
                    String content = txt.getText().toString();
                    // Side effect: textHalfWidth is taken from the last TextView child. The
                    // returned value is the laid-out tab width, which is 0 before layout.
                    textHalfWidth = (int) (txt.getPaint().measureText(content) / 2);
                }
            }
            return tab.getWidth();
        }

        return 0;
    }

    /**
     * 更新指示器位置
     * @param tabStrip
     */
    private void updateIndicatorPosition(LinearLayout tabStrip){
        if (slideBitmap == null) {
            return;
        }
        View tabChild = tabStrip.getChildAt(0);
        if(tabChild != null){
            //初始化指示器的左坐标
            indicatorY = getBottom() - getTop() - indicatorHeight;
            // Only position 0 gets an X here; for any other current position the X last set by
            // updateIndicator stays.
            if (currentPosition == 0) {
                //默认指示器在第一个tab项，
                if(tabWidth > 0){
                    //SCROLLABLE模式下，tabWidth为0，模式下，两行居中，
                    indicatorX = tabWidth / 2 - textHalfWidth / 2;
                    if(indicatorBitmap!=null){
                        bitmapX = tabWidth/2-indicatorBitmap.getWidth()/2;
                    }
                }else{
                    //默认选中第一项，SCROLLABLE模式下，tabWidth==0
                    float tabcontentWidth = getTabContentWidth(0);
                    // Example: content width 200 and itemPadding 100 give 50 + 25 = 75.
                    indicatorX = ((int) tabcontentWidth) / 4 + itemPadding/4;//优化与前一个tab距离，增大间距
                    if(indicatorBitmap != null){
                        //additem模式下图片指示器居中
                        bitmapX = (int)((tabcontentWidth - indicatorBitmap.getWidth()+itemPadding/2)/2);
                    }
                }
            }
        }
    }

    /**
     * TabLayout的排列方式设置
     */
    private void adjustTabMode() {
        LinearLayout tabStrip  = getTabStrip();
        if(tabStrip == null){
            return;
        }
        if(tabStrip.getChildCount() <= 0){
            return;
        }

        //获取item数量，暂不处理tabMinWidth,tabMaxWidth
        int tabCount = tabStrip.getChildCount();//tab item的个数
        // Integer share per tab: 1080 px over 4 tabs gives 270.
        tabWidth = realTabLayoutWidth/tabCount;
        int tabthe_actual_length_of_text = 0;//所有 tab 尺寸之和
        boolean canBeFilled = true;//是否可以占满

        // Each tab adds its text width plus itemPadding to the total. Every direct TextView child
        // counts, while inside a nested ViewGroup only the first non-empty TextView counts.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            LinearLayout tabItem = (LinearLayout) tabStrip.getChildAt(i);
            for (int j = 0; j < tabItem.getChildCount(); j++) {
                //判断所有文字总长度和指示符长度总和与TabLayout总宽度之间的关系，并且判断文字长度是否大于item长度
                if(tabItem.getChildAt(j) instanceof TextView){
                    TextView textView = (TextView) tabItem.getChildAt(j);
                    String textString =  textView.getText().toString();
                    float distance = textView.getPaint().measureText(textString)+itemPadding;
                    if (distance > 0 && !TextUtils.isEmpty(textString)) {
                        //将每个Tab 文字的实际宽度进行相加
                        tabthe_actual_length_of_text = (int)(tabthe_actual_length_of_text + distance);
                    }
                    // Here even an empty text is checked, its distance then being itemPadding
                    // alone.
                    if (distance > tabWidth) {
                        canBeFilled = false;
                    }
                }else if(tabItem.getChildAt(j) instanceof ViewGroup){
                    //自定义的item布局
                    ViewGroup viewgroup = (ViewGroup)tabItem.getChildAt(j);
                    for(int viewgroupindex = 0;viewgroupindex<viewgroup.getChildCount();viewgroupindex++){
                        //判断所有文字总长度和指示符长度总和与TabLayout总宽度之间的关系，并且判断文字长度是否大于item长度
                        if(viewgroup.getChildAt(viewgroupindex) instanceof TextView){
                            TextView textView = (TextView)viewgroup.getChildAt(viewgroupindex);
                            String textString =  textView.getText().toString();
                            float distance = textView.getPaint().measureText(textString)+itemPadding;
                            if (distance > 0 && !TextUtils.isEmpty(textString)) {
                                //将每个Tab 文字的实际宽度进行相加
                                tabthe_actual_length_of_text = (int)(tabthe_actual_length_of_text + distance);
                                if (distance > tabWidth) {
                                    canBeFilled = false;
                                }
                                break;
                            }
                        }
                    }
                }

            }
        }

        // Example: four tabs whose text plus padding measure 175, 195, 165 and 185 sum to 720.
        // That is below 1080 and each is under 270, so fixed mode. One tab reaching 275 forces
        // scrollable mode.
        if (tabthe_actual_length_of_text < realTabLayoutWidth && canBeFilled) {
            //如果文字总长度小于控件总长度，文字长度占满控件
            setTabMode(MODE_FIXED);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                LinearLayout tabChild = (LinearLayout) tabStrip.getChildAt(i);
                // Every tab gets exactly tabWidth, with its padding and clipping removed.
                tabChild.setLayoutParams(new LinearLayout.LayoutParams(tabWidth, ViewGroup.LayoutParams.MATCH_PARENT));//手动设置length
                tabChild.setClipChildren(false);
                tabChild.setClipToPadding(false);
                tabChild.setPadding(0, 0, 0, 0);
            }
        } else {
            // Zeroing tabWidth is what later switches the indicator math to the scrollable
            // formulas.
            tabWidth =0;
            //可滑动模式，
            setTabMode(MODE_SCROLLABLE);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                LinearLayout tabItem = (LinearLayout) tabStrip.getChildAt(i);
                //可滑动模式,设置了指示器长度等于文字长度（加padding），字体占满宽度
                for (int j = 0; j < tabItem.getChildCount(); j++) {
                    if(tabItem.getChildAt(j) instanceof TextView){
                        //item中textview格式
                        TextView textView = (TextView) tabItem.getChildAt(j);
                        String textString =  textView.getText().toString();
                        float distance = textView.getPaint().measureText(textString)+itemPadding;
                        if (distance > 0 && !TextUtils.isEmpty(textString)) {
                            //按文字宽度设置Tab宽度
                            tabItem.setLayoutParams(new LinearLayout.LayoutParams((int)distance, ViewGroup.LayoutParams.MATCH_PARENT));
                            break;
                        }
                    }else if(tabItem.getChildAt(j) instanceof ViewGroup){
                        //item中viewgroup格式
                        ViewGroup viewgroup = (ViewGroup)tabItem.getChildAt(j);
                        for(int viewgroupindex = 0;viewgroupindex<viewgroup.getChildCount();viewgroupindex++){
                            if(viewgroup.getChildAt(viewgroupindex) instanceof TextView){
                                TextView textView = (TextView)viewgroup.getChildAt(viewgroupindex);
                                String textString =  textView.getText().toString();
                                float distance = textView.getPaint().measureText(textString)+itemPadding;
                                if (distance > 0 && !TextUtils.isEmpty(textString)) {
                                    //按文字宽度设置Tab宽度
                                    tabItem.setLayoutParams(new LinearLayout.LayoutParams((int)distance, ViewGroup.LayoutParams.MATCH_PARENT));
                                    break;
                                }
                            }
                        }
                    }
                }

                tabItem.setClipChildren(false);
                tabItem.setClipToPadding(false);
                tabItem.setPadding(0, 0, 0, 0);
            }
        }
        // The tab widths reach getWidth only after the next layout pass, so the scrollable branch
        // here reads widths from the previous layout.
        updateIndicatorPosition(tabStrip);
    }

    /**
     * 根据当前选中选项卡的文字计算指示器宽度
     *
     * @param select_position 当前选项卡位置
     */
    private void setSlideWidth(int select_position) {
        LinearLayout tabStrip  = getTabStrip();
        if(tabStrip == null){
            return;
        }
        if(select_position >= tabStrip.getChildCount()){
            return;
        }
        LinearLayout tab = (LinearLayout) tabStrip.getChildAt(select_position);
        if (tab != null) {
            //获取当前选中选项卡
            for (int i = 0; i < tab.getChildCount(); i++) {
                if (tab.getChildAt(i) instanceof TextView) {
                    //获取当前选项卡文字实际宽度
                    TextView txt = (TextView) tab.getChildAt(i);
                    String content = txt.getText().toString();
                    // Empty text leaves textHalfWidth unchanged; with several TextView children
                    // the last non-empty one wins.
                    if (!TextUtils.isEmpty(content)) {
                        textHalfWidth = (int) (txt.getPaint().measureText(content) / 2);
                    }
                }
            }
        }

    }

    /**
     * 设置当前滑动进度
     * 选项卡左移量=（当前选项卡下标+偏移位置）* 每个选项卡宽度
     */
    public void updateIndicator(int position, float positionOffset) {
        currentPosition = position;   //当前选中选项卡下标
        // Fixed mode: x = tabWidth * (position + offset) + tabWidth/2 - textHalfWidth/2. For
        // example, tabWidth 270, position 1, offset 0.5 and textHalfWidth 60 give 405 + 135 - 30 =
        // 510.
        if(tabWidth > 0){
            setSlideWidth(position);//设置集合中指定文字值
            float positionSroll = position + positionOffset;
            indicatorX = (int) (tabWidth * positionSroll)+ tabWidth / 2 - textHalfWidth / 2;

            if(indicatorBitmap!=null){
                //SCROLLABLE模式下无法计算,参照item计算,修改排版
                bitmapX = (int) (tabWidth/2-indicatorBitmap.getWidth()/2+ itemPadding/4 + positionSroll*tabWidth);
            }
        }else{
            //SCROLLABLE模式,优化指示器基线问题
            float indicatorCurX = getTabLeft(position); //当前选项卡左侧距离
            float tabcontentWidth = getTabContentWidth(position);//当前选项卡宽度
            // Example: left 300, content width 200, itemPadding 100 and offset 0 give 300 + 50 +
            // 25 = 375.
            indicatorX = (int) (indicatorCurX + tabcontentWidth/4+itemPadding/4+positionOffset * tabcontentWidth);
            if(indicatorBitmap!=null){
                //SCROLLABLE模式下，计算bitmapx，在每个item中居中
                bitmapX = (int) (indicatorCurX + positionOffset * tabcontentWidth+(tabcontentWidth+itemPadding/2-indicatorBitmap.getWidth())/2);
            }
        }
        // Only X positions change here; indicatorY comes from the last adjustTabMode run.
        invalidate();
    }

    /**
     * 获取指示器图片
     * @return
     */
    public Bitmap getIndicatorBitmap() {
        return indicatorBitmap;
    }

    /**
     * 获取指定的TabStrip 实例
     */
    public LinearLayout getTabStrip() {
        Field field1 = null;
        try {
            // Reads the TabLayout's private strip of tab views by field name; if that field does
            // not exist the method returns null and callers return 0 or stop.
            field1 = TabLayout.class.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if(field1 == null){
            return null;
        }
        field1.setAccessible(true);
        LinearLayout fieldValue = null;
        try {
            fieldValue = (LinearLayout)field1.get(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fieldValue.setClipChildren(false);
        return fieldValue;
    }

    public void setIndicationBitmap(boolean useBitmapIndicator) {
        this.useBitmapIndicator = useBitmapIndicator;
    }

    public void setIndicationColor(int color) {
        // Takes a color resource id, not an ARGB value, since it is resolved through getColor.
        indicatorPaint.setColor(getResources().getColor(color));
    }

    public void setIndicationHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        // The height serves both as stroke width and as the lift from the bottom, and
        // adjustTabMode re-runs to recompute indicatorY.
        indicatorPaint.setStrokeWidth(indicatorHeight);
        adjustTabMode();
    }

    /**
     * 指示器图片
     * @param bitmap
     */
    public void setIndicatorBitmap(Bitmap bitmap) {
        this.indicatorBitmap = bitmap;
    }

    /**
     * 两个TabItem 之间的间隔，
     * @param decoration
     */
    public void setItemPadding(int decoration) {
        // Takes dp; the new spacing reaches layout and indicator math only on the next
        // adjustTabMode.
        this.itemPadding = CommonUtils2.dpToPx(this.getContext(),decoration);
    }

    public void setRealTablayoutWidth(int mTablayoutWidth) {
        this.realTabLayoutWidth = mTablayoutWidth;
        adjustTabMode();
    }

    /**
     * 按控件实际宽度重新调整Tab布局
     */
    public void refreshLayout() {
        // Uses the measured width, so it belongs after measurement. A width of 0 gives tabWidth 0
        // and a total that is never below 0, so scrollable mode.
        realTabLayoutWidth = getMeasuredWidth();
        adjustTabMode();
    }
    public void setIndicatorMetrics(int getTextHalfWidth,int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        // A value set here may be overwritten when updateIndicator next measures the selected tab,
        // and indicatorX is not recomputed.
        textHalfWidth = getTextHalfWidth;
        indicatorPaint.setStrokeWidth(indicatorHeight);
    }

    public void setmSlideIcon(int viewResourse) {
        // A resource that cannot be decoded leaves slideBitmap null, which turns indicator
        // positioning and drawing off.
        slideBitmap = BitmapFactory.decodeResource(getResources(), viewResourse);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without slideBitmap no indicator is drawn; the tabs themselves are still drawn.
        if (slideBitmap == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // The bitmap is used only when enabled and set, otherwise a line is drawn; the bitmap sits
        // 5 dp above indicatorY.
        if (useBitmapIndicator && indicatorBitmap != null) {
            canvas.save();
            canvas.translate(bitmapX, indicatorY - SizeUtils.dp2px(5));//设置偏移值和指示符高度
            canvas.drawBitmap(indicatorBitmap, 0, 0, indicatorPaint);
            canvas.restore();
        }else {
            canvas.save(); //保存原有画布
            //利用偏移值来定位绘制点
            canvas.translate(indicatorX, indicatorY);//设置偏移值和指示符高度
            //画一条线段
            canvas.drawLine(0, 0, textHalfWidth, 0, indicatorPaint);
            canvas.restore();
        }
        // Tabs are drawn after the indicator, so they paint over it where they overlap.
        super.dispatchDraw(canvas);
    }


    @Deprecated
    public void setLastTabVisible(boolean lastTabVisible) {
    }
    @Deprecated
    public void setTabVisibleCount(int i) {
    }
}
