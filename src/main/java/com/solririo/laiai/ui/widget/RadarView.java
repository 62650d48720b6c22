/*
 * Draws a radar (spider) chart inside a View: a filled outer polygon, a smaller inner polygon,
 * spokes from the centre to each vertex, a translucent region joining the value points with a dot
 * on each, and a text tag beside each vertex. Callers supply the axes through setListPoints, which
 * copies the list and sets count from its size, and setMaxValue, which sets the divisor for each
 * value's fraction. onDraw runs four passes in a fixed order so that later layers paint over
 * earlier ones. Each pass recomputes the same square bounds from the view size and padding, and
 * places vertex i at angle (2i/count − 0.5)π, so vertex 0 is straight up and the rest follow
 * clockwise on screen. PointData carries each axis's tag, value and text styling.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.solririo.laiai.R;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 雷达图(蜘蛛图)
 */
public class RadarView extends View {

    /*标签与雷达图的间距*/
    private float tagTextMargin;

    /*坐标轴个数*/
    private int count;

    /*画笔*/
    private Paint radarPaint;
    /**
     * Spoke paint, a stroke a quarter of the x1 dimension wide. radarBGPaint fills the outer
     * polygon, radarBGPaintInside the inner one, valueCoverPaint the value region, and
     * valuePointPaint the value dots.
     */
    private Paint linePaint;
    private Paint radarBGPaint;
    private Paint radarBGPaintInside;
    private Paint valuePointPaint;
    private Paint valueCoverPaint;

    /*多边形坐标的集合*/
    private List<PointData> listPoints = new ArrayList<>();

    /*最大值*/
    private float maxValue = 100;

    /**
     * Every constructor calls init, so the paints and the margin exist before onDraw however the
     * view is created.
     */
    public RadarView(Context context) {
        super(context);
        init();
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Gap between a vertex and its tag text, used by drawText.
        tagTextMargin = ResourceUtils.getDimension(R.dimen.x3);

        //雷达图
        radarPaint = new Paint();
        radarPaint.setAntiAlias(true);
        radarPaint.setColor(Color.parseColor("#E7A96A"));
        radarPaint.setStrokeWidth(ResourceUtils.getDimension(R.dimen.x2));
        radarPaint.setStyle(Paint.Style.STROKE);

        //六边形的背景色
        radarBGPaint = new Paint();
        radarBGPaint.setAntiAlias(true);
        radarBGPaint.setColor(Color.parseColor("#FEF5ED"));
        radarBGPaint.setStyle(Paint.Style.FILL);

        //内部六边形的背景色
        radarBGPaintInside = new Paint();
        radarBGPaintInside.setAntiAlias(true);
        radarBGPaintInside.setColor(Color.parseColor("#FEE9D7"));
        radarBGPaintInside.setStyle(Paint.Style.FILL_AND_STROKE);

        //辅助线
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.parseColor("#7FE7A96A"));
        linePaint.setStrokeWidth(ResourceUtils.getDimension(R.dimen.x1) / 4);
        linePaint.setStyle(Paint.Style.STROKE);

        //数值坐标点
        valuePointPaint = new Paint();
        valuePointPaint.setAntiAlias(true);
        valuePointPaint.setColor(Color.parseColor("#FF6C00"));
        // This stroke width also serves as the radius of each value dot in drawRegion, so changing
        // it resizes the dots.
        valuePointPaint.setStrokeWidth(ResourceUtils.getDimension(R.dimen.x1));
        valuePointPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        //数值覆盖层的画笔
        valueCoverPaint = new Paint();
        valueCoverPaint.setAntiAlias(true);
        // The leading 7F is the alpha byte of the #AARRGGBB form, so the region is about half
        // transparent and the polygons and spokes show through it.
        valueCoverPaint.setColor(Color.parseColor("#7FFF7000"));
        valueCoverPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: backgrounds first, then spokes, then the value region and dots, then the
        // tags on top.
        drawPolygon(canvas);
        drawLines(canvas);
        drawRegion(canvas);
        drawText(canvas);
    }


    /**
     * 画多边形（六边形）
     */
    private void drawPolygon(Canvas canvas) {
        Path path = new Path();
        Path innerPath = new Path();
        //中心点坐标
        RectF bounds = calculateBounds();
        // calculateBounds returns a square, so half its width is the radius and its midpoint is
        // the centre.
        float radius = (bounds.right - bounds.left) / 2;
        float centerX = (bounds.right + bounds.left) / 2;
        float centerY = (bounds.top + bounds.bottom) / 2;

        for (int i = 0; i < count; i++) {
            // Example with count 6 and i = 1: (2/6 − 0.5)π = −π/6, so cos is 0.866 and sin is
            // −0.5, which puts the vertex up and to the right. With count 0 no loop runs and each
            // path stays empty.
            float radian = (float) ((2 / (float) count * i - 0.5) * Math.PI);//弧度

            float x = centerX + Double.valueOf(radius * Math.cos(radian)).floatValue();
            float y = centerY + Double.valueOf(radius * Math.sin(radian)).floatValue();
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Joins the last vertex back to the first.
        path.close();//闭合连接最后一个点
        canvas.drawPath(path, radarBGPaint);//一个填充颜色的六边形

        for (int i = 0; i < count; i++) {
            float radian = (float) ((2 / (float) count * i - 0.5) * Math.PI);//弧度
            // Same angles at 60% of the radius, so the inner polygon's edges run parallel to the
            // outer ones.
            float innerScale = 0.6f;
            float x = centerX + Double.valueOf(radius * Math.cos(radian)).floatValue() * innerScale;
            float y = centerY + Double.valueOf(radius * Math.sin(radian)).floatValue() * innerScale;
            if (i == 0) {
                innerPath.moveTo(x, y);
            } else {
                innerPath.lineTo(x, y);
            }
        }
        innerPath.close();//闭合连接最后一个点
        canvas.drawPath(innerPath, radarBGPaintInside);
    }


    /**
     * 画连接顶点和中心点的线
     */
    private void drawLines(Canvas canvas) {
        Path path = new Path();

        //中心点坐标
        RectF bounds = calculateBounds();
        float radius = (bounds.right - bounds.left) / 2;
        float centerX = (bounds.right + bounds.left) / 2;
        float centerY = (bounds.top + bounds.bottom) / 2;

        for (int i = 0; i < count; i++) {
            float radian = (float) ((2 / (float) count * i - 0.5) * Math.PI);
            float x = centerX + Double.valueOf(radius * Math.cos(radian)).floatValue();
            float y = centerY + Double.valueOf(radius * Math.sin(radian)).floatValue();

            // Starting each spoke at the centre with moveTo keeps the spokes as separate segments
            // instead of one connected zigzag.
            path.moveTo(centerX, centerY);
            path.lineTo(x, y);
        }
        canvas.drawPath(path, linePaint);
    }


    /**
     * 画区域
     */
    private void drawRegion(Canvas canvas) {
        Path path = new Path();

        //中心点坐标
        RectF bounds = calculateBounds();
        float radius = (bounds.right - bounds.left) / 2;
        float centerX = (bounds.right + bounds.left) / 2;
        float centerY = (bounds.top + bounds.bottom) / 2;
        // Value points are kept so the dots can be drawn after the fill and sit on top of it.
        float[] xValue = new float[count];
        float[] yValue = new float[count];
        for (int i = 0; i < count; i++) {
            //是数值的比例
            float percent = listPoints.get(i).getPercent(maxValue);
            float radian = (float) ((2 / (float) count * i - 0.5) * Math.PI);//弧度
            float x = centerX + Double.valueOf(radius * Math.cos(radian)).floatValue() * percent;
            float y = centerY + Double.valueOf(radius * Math.sin(radian)).floatValue() * percent;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            xValue[i] = x;
            yValue[i] = y;
        }
        canvas.drawPath(path, valueCoverPaint);//绘制区域

        for (int i = 0; i < count; i++) {
            // The dot radius is taken from the paint's stroke width.
            canvas.drawCircle(xValue[i], yValue[i], valuePointPaint.getStrokeWidth(), valuePointPaint);//绘制小圆点
        }
    }

    /**
     * 标签文字
     */
    private void drawText(Canvas canvas) {

        //中心点坐标
        RectF bounds = calculateBounds();
        float radius = (bounds.right - bounds.left) / 2;
        float centerX = (bounds.right + bounds.left) / 2;
        float centerY = (bounds.top + bounds.bottom) / 2;

        for (int i = 0; i < count; i++) {
            // listPoints.get(i) depends on count matching the list size. setListPoints keeps the
            // two in step, but getListPoints returns the live list, so adding to it directly
            // leaves count unchanged.
            PointData pointData = listPoints.get(i);
            String tag = pointData.getTag();

            Paint textPaint = pointData.getTextPaint();

            Paint.FontMetrics fm = textPaint.getFontMetrics();//文字的宽高
            // The ascent is negative, so this gives the full line height. drawText places y on the
            // baseline, so this height is added to push tags below a vertex.
            float textH = fm.descent - fm.ascent;
            float textW = TextViewUtils.getTextWidth(textPaint, tag);


            float radian = (float) ((2 / (float) count * i - 0.5) * Math.PI);
            float x = centerX + Double.valueOf(radius * Math.cos(radian)).floatValue();
            float y = centerY + Double.valueOf(radius * Math.sin(radian)).floatValue();

            // 当前点位于中心点的右上方
            if (y < centerY && x > centerX) {
                canvas.drawText(tag, x + tagTextMargin, y - tagTextMargin, textPaint);
            }
            // 当前点位于中心点的右下方
            else if (y > centerY && x > centerX) {
                canvas.drawText(tag, x - tagTextMargin / 2, y + tagTextMargin + textH, textPaint);
            }
            // 当前点位于中心点的左上方
            else if (y < centerY && x < centerX) {
                canvas.drawText(tag, x - tagTextMargin - textW, y - tagTextMargin, textPaint);
            }
            // 当前点位于中心点的左下方
            else if (y > centerY && x < centerX) {
                canvas.drawText(tag, x - tagTextMargin - textW, y + tagTextMargin + textH, textPaint);
            }
            //当前点在 Y 坐标上与中心点的距离等于半径
            else if (Math.abs(y - centerY) == radius) {
                //顶点Y坐标小于中心点，则在正上方
                if (centerY > y) {
                    // The tag is centred horizontally above the top vertex, with its baseline
                    // raised by half of margin plus height.
                    canvas.drawText(tag, x - textW / 2, y - (tagTextMargin + textH) / 2, textPaint);
                }
                //否则在正下方
                else {
                    canvas.drawText(tag, x - textW / 2, y + tagTextMargin + textH, textPaint);
                }
            }
            //当前点在 X 坐标上与中心点的距离等于半径
            else if (Math.abs(x - centerX) == radius) {
                //中心点X坐标大于顶点则在左正
                if (centerX > x) {
                    // On the left vertex the tag's right edge stops one margin short of the
                    // vertex. The baseline drops a third of the text height so the text sits
                    // roughly level with the point.
                    canvas.drawText(tag, x - textW - tagTextMargin, y + textH / 3, textPaint);
                }
                //否则在右正
                else {
                    canvas.drawText(tag, x + textW / 3 - tagTextMargin, y + textH / 3, textPaint);
                }
            }
            //其他情况直接在顶点处绘制
            else {
                // Fallback: the tag's baseline and left edge start at the vertex itself.
                canvas.drawText(tag, x, y, textPaint);
            }
        }
    }


    /**
     * 计算雷达图所在区域
     */
    private RectF calculateBounds() {
        // The space left inside the padding. Taking the smaller side keeps the chart square.
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        w = h = Math.min(w, h);

        // The side is 71% of the shorter dimension and is offset by 31% of the side to the left
        // and 20% to the top, which leaves room for tags. Example: a 400×300 view with no padding
        // gives side 213, left 66.03 and top 42.6, so the rect is (66.03, 42.6, 279.03, 255.6).
        float sideLength = (w * 71 / 100.0f); // 雷达图区域的边长
        float left = getPaddingLeft() + 0.31f * sideLength;
        float top = getPaddingTop() + 0.2f * sideLength;

        return new RectF(left, top, left + sideLength, top + sideLength);
    }

    public List<PointData> getListPoints() {
        return listPoints;
    }

    public RadarView setListPoints(List<PointData> listPoints) {
        // The elements are copied into this view's own list, so later changes to the caller's list
        // don't reach it. A null list leaves zero axes.
        this.listPoints.clear();
        if (listPoints != null) {
            this.listPoints.addAll(listPoints);
        }
        // count must be refreshed after every replacement, or the drawing loops index past the
        // list or skip points.
        calculate();
        return this;
    }

    //更新坐标轴个数
    private void calculate() {
        count = listPoints.size();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public RadarView setMaxValue(float maxValue) {
        // Read only by drawRegion through getPercent, so the new value shows on the next onDraw.
        this.maxValue = maxValue;
        return this;
    }


    /**
     * 设置坐标值、标签、文字大小、颜色
     */
    public static class PointData {
        //文字
        private String tag;

        //当前占比值
        private float value;

        //文字大小
        private float textSize;

        //文字颜色
        private int textColor;

        //文字是否加粗
        private boolean textBold = false;

        //坐标点的颜色
        private int pointColor;

        /**
         * Sets the default text size (x15 dimension), grey text and a point colour. The setters
         * return this so calls can be chained.
         */
        public PointData(String tag, float value) {
            this.tag = tag;
            this.value = value;
            this.textSize = ResourceUtils.getDimension(R.dimen.x15);
            this.textColor = Color.parseColor("#666666");
            this.pointColor = Color.parseColor("#E9A660");
        }

        public String getTag() {
            return tag;
        }

        public PointData setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public float getValue() {
            return value;
        }

        public PointData setValue(float value) {
            this.value = value;
            return this;
        }

        public float getTextSize() {
            return textSize;
        }

        public PointData setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public int getTextColor() {
            return textColor;
        }

        public PointData setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public boolean isTextBold() {
            return textBold;
        }

        public PointData setTextBold(boolean textBold) {
            this.textBold = textBold;
            return this;
        }

        public int getPointColor() {
            return pointColor;
        }

        public PointData setPointColor(int pointColor) {
            this.pointColor = pointColor;
            return this;
        }

        //当前值占最大值的百分比
        private float getPercent(float maxValue) {
            // With maxValue 0 the result is infinite or NaN, so maxValue must be non-zero for the
            // value area to draw.
            return value / maxValue;
        }


        /**
         * A new Paint is built on each draw from the current fields, so style changes take effect
         * on the next onDraw.
         */
        private Paint getTextPaint() {
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.setColor(textColor);
            paint.setStyle(Paint.Style.FILL);
            if (textBold) {
                // Bold is applied through a bold sans-serif typeface. Otherwise the paint keeps
                // its default typeface.
                paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));//字体加粗
            }
            return paint;
        }
    }
}
