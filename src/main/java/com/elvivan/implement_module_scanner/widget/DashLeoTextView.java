/*
 * Text view that draws a dashed underline from the first line's left edge across the widest line,
 * starting with the app name plus a timestamp as text. Setting a non-empty fold id looks up the
 * matching RealmFoldBean and shows its title. Once clicks are enabled, a tap opens a rename popup
 * seeded with the trimmed current text, and a non-empty name returned by it replaces the text.
 * init must run before any draw, since it creates the paint and path that onDraw reuses.
 */
package com.elvivan.implement_module_scanner.widget;

import app.realm.RealmTransactor;

import app.brivetec.LogHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.TimeUtils;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.widget.dialog.RenameFolderXPopup;
import com.elvivan.module.bean.arealm.RealmFoldBean;

import io.realm.Realm;

import com.lxj.xpopup.XPopup;

public class DashLeoTextView extends AppCompatTextView {

    /**
     * Taken from the dashColor attribute, with the white colour resource as default; init reads it
     * before initPaint so that the paint picks it up.
     */
    public int dashColor;

    public Context context;

    //虚线画笔与虚线路径
    public Paint paint;

    public Path dashPath;

    public String foldId;

    /**
     * Built on the first rename and then reused; the fold id and old title are pushed into it
     * again on every show.
     */
    public RenameFolderXPopup renamePopup;

    /**
     * False by default, so taps do nothing until setCanClick or setClickEnabled, which both write
     * this same flag, turns it on.
     */
    public boolean clickable = false;

    public void setCanClick(boolean cancelable) {
        this.clickable = cancelable;
    }

    /**
     * This constructor calls init with no attributes, so paint, dashPath, the click listener and
     * the default text are set as in the other two constructors, and onDraw relies on them.
     */
    public DashLeoTextView(Context context) {
        super(context);
        init(context, null);
    }

    public DashLeoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DashLeoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public final void init(Context context, AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DashTextView);
        dashColor = typedArray.getColor(R.styleable.DashTextView_dashColor, context.getColor(R.color.white));
        typedArray.recycle();
        this.context = context;
        //初始画笔
        initPaint();
        setOnClickListener(this::onViewClicked);
    }


    private void onViewClicked(View view) {
        if (clickable){
            String text = getText().toString().trim();
            showRenameDialog(text);
        } else {
            return;
        }

    }

    public final void observeFoldTitle(){
        RealmTransactor.executeTransaction( realm -> {
            updateTitle(realm);
        });
    }

    private void updateTitle(Realm realm){
        RealmFoldBean found = realm.where(RealmFoldBean.class)
                .equalTo("id", foldId).findFirst();
        // With no folder for this id the current text stays as it is; otherwise the title is read
        // from a detached copy of the record.
        if (found == null) {
            return;
        }
        RealmFoldBean realmFoldBean = realm.copyFromRealm(found);
        setText(realmFoldBean.getTitle());
    }

    private float getTextWidth() {
        float mTextWidth = 0;

        // Keeps the widest laid-out line, so lines of 120 and 200 px give 200; no lines or an
        // all-zero width fall back to the whole view width.
        for (int i = 0; i < getLineCount(); i++) {
            if (mTextWidth < getLayout().getLineWidth(i)){
                mTextWidth = getLayout().getLineWidth(i);
            }
        }

        if (mTextWidth == 0) {
            return getWidth();
        } else {
            return mTextWidth;
        }
    }

    public final void showRenameDialog(String oldTitle){
        if(renamePopup==null){
            renamePopup = new RenameFolderXPopup(context);
            renamePopup.setOnMessageClickListener(newTitle -> {
                // An empty name is only logged, and the shown text is kept.
                if(newTitle.isEmpty()){
                    LogHelper.logMessage("文件名不能为空");
                    return;
                }
                setText(newTitle);
            });
        }

        renamePopup.setFoldId(foldId);
        renamePopup.setFoldText(oldTitle);
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(renamePopup)
                .show();
    }

    public void setClickEnabled(boolean flag) {
        this.clickable = flag;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int height = getHeight();
        dashPath.reset();
        // The path runs along y = height, so half of the 6 px stroke falls below the view; the 3
        // px bottom padding keeps the visible half clear of the text. Starting at getLineLeft(0)
        // keeps the dash under centred or right-aligned text.
        dashPath.moveTo(getLayout().getLineLeft(0), height);
        dashPath.lineTo(getTextWidth() + getLayout().getLineLeft(0), height);
        canvas.drawPath(dashPath, paint);
    }

    @SuppressLint("SetTextI18n")
    public final void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dashColor);
        // Dashes are 8 px long with 5 px gaps.
        paint.setStrokeWidth(6);
        paint.setStyle(Paint.Style.STROKE);
        //虚线线段长度与线段间距
        paint.setPathEffect(new DashPathEffect(new float[]{8f, 5f}, 0));
        dashPath = new Path();
        setPadding(0, 0, 0, 3);
        setText( com.blankj.utilcode.util.AppUtils.getAppName() + " " +
                TimeUtils.millis2String(System.currentTimeMillis(), "MM-dd HH.mm"));
    }

    public void setFoldId(String foldId){
        this.foldId = foldId;
        // A null or empty id is stored but starts no lookup, so the default text stays.
        if (!TextUtils.isEmpty(foldId)){
            observeFoldTitle();
        }
    }

}
