/*
 * Draws a closed four-sided outline, or filled shape, through four points given in view
 * coordinates. setPoints stores the points and requests a redraw, and onDraw rebuilds the path
 * from them on every draw. setFill and setLineColor share one Paint, so the filled state decides
 * which color is applied.
 */
package com.alrodor.identity.ocr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuadrilateralView extends View {

    // 用于存储四个点的列表
    private PointF[] mPoints = new PointF[4];
    // 画笔
    private Paint mPaint;
    // 路径
    private Path mPath;

    public QuadrilateralView(@NonNull Context context) {
        super(context);
        init();
    }

    public QuadrilateralView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuadrilateralView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 初始化画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(5);

        // 初始化路径
        mPath = new Path();

        // 初始化4个点
        for (int i = 0; i < 4; i++) {
            mPoints[i] = new PointF(0, 0);
        }
    }

    /**
     * 设置四个点的坐标
     */
    public void setPoints(PointF p0, PointF p1, PointF p2, PointF p3) {

        if (p0 == null || p1 == null || p2 == null || p3 == null) {
            mPath.reset();
            // onDraw rebuilds the path from the stored points, so they are cleared too; new
            // objects leave the caller's points as given.
            for (int i = 0; i < 4; i++) {
                mPoints[i] = new PointF(0, 0);
            }
            invalidate();

            return;
        }

        // The given objects are stored as they are, so a caller that later changes one of them
        // alters the shape on the next draw.
        mPoints[0] = p0;
        mPoints[1] = p1;
        mPoints[2] = p2;
        mPoints[3] = p3;

        // 刷新视图
        invalidate();
    }

    private int mStrokeColor = Color.BLUE;
    private int mFillColor = Color.TRANSPARENT;
    private boolean mIsFilled = false;


    /**
     * When filled, the fill color paints both the inside and the outline. Turning fill off
     * restores the last color passed to setLineColor.
     */
    public void setFill(boolean filled, int fillColor) {
        this.mIsFilled = filled;
        this.mFillColor = fillColor;

        if (filled) {
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setColor(fillColor);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mStrokeColor);
        }

        invalidate();
    }


    public void setLineColor(int lineColor) {
        this.mStrokeColor = lineColor;
        // While filled, only the stored color changes, and it takes effect once setFill(false,
        // ...) is called.
        if (!mIsFilled) {
            mPaint.setColor(lineColor);
        }

        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 将路径重置
        mPath.reset();
        // 移动到第一个点
        mPath.moveTo(mPoints[0].x, mPoints[0].y);
        // 绘制第一个点到第二个点
        mPath.lineTo(mPoints[1].x, mPoints[1].y);
        // 绘制第二个点到第三个点
        mPath.lineTo(mPoints[2].x, mPoints[2].y);
        // 绘制第三个点到第四个点
        mPath.lineTo(mPoints[3].x, mPoints[3].y);
        // close adds the edge from p3 back to p0. Points given out of order around the shape
        // produce crossing edges, a bow-tie rather than a quadrilateral.
        mPath.close();

        // 绘制路径
        canvas.drawPath(mPath, mPaint);
    }


}
